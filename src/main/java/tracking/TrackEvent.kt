package tracking

import analytics.Analytics
import analytics.AnalyticsEvent

/** Records [event] on [analytics] with the given properties; null values are left out. */
fun trackEvent(analytics: Analytics, event: AnalyticsEvent, vararg params: Pair<String, Any?>) =
    analytics.logEvent(event, *params)
