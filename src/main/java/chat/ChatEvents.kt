package chat

import media.MediaFile

/** Takes the chat screen's events: [emit] hands one on. */
fun interface ChatEvents {
    fun emit(event: Any)
}

/** The user picked [media] to attach to the chat. */
data class MediaPicked(val media: MediaFile)
