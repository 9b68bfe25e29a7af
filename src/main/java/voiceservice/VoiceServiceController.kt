package voiceservice

import ai.x.grok.voice.service.GrokVoiceService
import android.content.Context

/** Starts and stops the voice session's foreground service. */
class VoiceServiceController(val context: Context) {
    fun stop() {
        GrokVoiceService.stop(context)
    }
}
