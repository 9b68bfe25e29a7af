package app.voice

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Holds audio focus for a voice session while [events] is collected, and emits the focus change
 * each time another app takes the focus away (a call, other media).
 */
class AudioFocusMonitor(private val context: Context) {
    val events: Flow<Int> = callbackFlow {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (audioManager == null) {
            awaitClose {}
            return@callbackFlow
        }
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
            )
            .setOnAudioFocusChangeListener { change ->
                if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    trySend(change)
                }
            }
            .build()
        audioManager.requestAudioFocus(request)
        awaitClose { audioManager.abandonAudioFocusRequest(request) }
    }
}

/** The audio focus of the controller's voice session. */
val GrokVoiceController.audioFocusMonitor: AudioFocusMonitor
    get() = AudioFocusMonitor(context)
