package K8

import analytics.Analytics
import analytics.AnalyticsEvent

/** Records [event] with string properties. */
fun Analytics.logEvent(event: AnalyticsEvent, vararg properties: Pair<String, String>) =
    record(event, properties.toMap())
