package app.voice

/** Why a voice session is stopped. */
enum class VoiceNavigation { Navigation, Screen }

/** Makes the voice component of a conversation screen. */
class VoiceComponentFactory(private val factory: (Any) -> Any) {
    @Suppress("UNCHECKED_CAST")
    fun <T> create(owner: Any): T = factory(owner) as T
}
