package tracking

import analytics.Analytics
import analytics.AnalyticsEvent

/** Logs analytics events with string parameters. */
object AnalyticsLogging {
    fun logEvent(logger: Analytics, event: AnalyticsEvent, params: Array<Pair<String, String>>) {
        logger.logEvent(event, *params)
    }
}
