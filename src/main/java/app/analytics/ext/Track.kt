package app.analytics.ext

import analytics.Analytics
import analytics.AnalyticsEvent

/** Records [event] with the given properties. */
fun Analytics.trackWith(event: AnalyticsEvent, vararg params: Pair<String, Any?>) = logEvent(event, *params)
