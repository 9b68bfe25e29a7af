package tracking

import analytics.Analytics
import analytics.AnalyticsEvent

object ListUtils {
    /** Tracks [event] with [params] as its properties. */
    fun track(analytics: Analytics, event: AnalyticsEvent, params: Array<out Pair<String, Any?>>) {
        analytics.track(event, params.toMap())
    }
}
