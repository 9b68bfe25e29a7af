package app.tracking

import analytics.Analytics
import analytics.AnalyticsEvent

/** Records analytics events with their properties. */
object EventTracker {
    /** Records [event] on [analytics] with [params] as its properties. */
    @JvmStatic
    fun trackWithParams(analytics: Analytics, event: AnalyticsEvent, vararg params: Pair<String, Any?>) {
        analytics.logEvent(event, *params)
    }
}
