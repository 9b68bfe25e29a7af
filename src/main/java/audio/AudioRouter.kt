package audio

import android.content.Context
import android.media.AudioManager

/** Where voice audio plays: the speaker or the headset that the system routes to. */
class AudioRouter(private val context: Context) {
    private val audioManager: AudioManager?
        get() = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    /** True when sound plays through the loudspeaker. */
    val isSpeakerOn: Boolean
        get() = audioManager?.isSpeakerphoneOn == true
}
