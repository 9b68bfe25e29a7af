package app.subscribe

import analytics.Analytics
import analytics.AnalyticsEvent
import app.grok.customize.CloseOutput

/** The subscribe sheet: logs its events on [analytics] and reports its close through [output]. */
class SubscribeSheet(private val analytics: Analytics, val output: CloseOutput) {
    fun logEvent(event: AnalyticsEvent, properties: Map<String, Any?>?) {
        analytics.logEvent(event, properties)
    }
}
