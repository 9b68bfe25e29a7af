package app.tracking

import analytics.Analytics
import analytics.AnalyticsEvent

/** Records [event] with the given properties. */
fun Analytics.track(event: AnalyticsEvent, vararg params: Pair<String, Any?>) = logEvent(event, *params)
