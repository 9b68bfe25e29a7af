package j2

import app.voice.VoiceComponent

/** A conversation's voice mode as the home screen drives it: [B] the session that runs now, [r] starts voice mode. */
interface i_2 {
    fun B(): VoiceComponent.Session

    fun r()
}
