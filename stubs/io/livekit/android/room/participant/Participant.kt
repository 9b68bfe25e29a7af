// Stands in for the voice-room SDK's participants (no voice rooms here): identity, microphone and data.
package io.livekit.android.room.participant

open class Participant(
    val sid: String,
    val identity: String?,
) {
    var name: String? = null
    var isSpeaking: Boolean = false
    var attributes: Map<String, String> = emptyMap()
}
