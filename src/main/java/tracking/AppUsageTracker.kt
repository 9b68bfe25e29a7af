package tracking

import analytics.Analytics
import analytics.AnalyticsEvent

/** Static entry for tracking an analytics event with its properties. */
object AppUsageTracker {
    /** Tracks [event] on [analytics] with the [params] pairs as its properties. */
    @JvmStatic
    fun track(analytics: Analytics, event: AnalyticsEvent, params: Array<out Pair<String, Any?>>) =
        analytics.track(event, *params)
}
