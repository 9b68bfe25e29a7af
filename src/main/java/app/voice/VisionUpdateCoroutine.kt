/*
 * Records the vision setting change and sends a session update that switches vision on or off. It
 * then logs the publish result and the payload at debug level.
 */
package app.voice

import analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import logging.LogLevel
import logging.LogRegistry

class VisionUpdateCoroutine(private val controller: GrokVoiceController, private val enabled: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        controller.trackSettingChange("vision_update", "enabled" to enabled.toString())
        // Only enabling fires the camera-enabled event. Disabling is recorded solely through the
        // setting change above.
        if (enabled) controller.trackEvent(AnalyticsEvent.VOICE_MODE_CAMERA_ENABLED)
        val payload = SessionUpdate(enable_vision = enabled)
        val result = controller.publishAudioTrack(payload)
        // only loggers whose level lets debug output through
        LogRegistry.loggers.values
            .filter { it.minLevel() <= LogLevel.Debug }
            .forEach { it.d("DefaultGrokVoiceController", "sendVisionSessionUpdate result: $result, payload: $payload", null) }
    }
}
