package app.tracking

import analytics.Analytics
import analytics.AnalyticsEvent

/** Records [event] on [analytics] with the given properties. */
fun trackWithParams(analytics: Analytics, event: AnalyticsEvent, vararg params: Pair<String, Any?>) =
    analytics.logEvent(event, *params)
