package app.tracking

import analytics.Analytics
import analytics.AnalyticsEvent

/** Records [event] on [analytics] with the given properties, as tracking.trackEvent does. */
fun trackEvent(analytics: Analytics, event: AnalyticsEvent, vararg params: Pair<String, Any?>) =
    tracking.trackEvent(analytics, event, *params)
