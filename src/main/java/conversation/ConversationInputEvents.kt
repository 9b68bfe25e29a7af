package conversation

/** The composer's own state, which a sink can reset. */
fun interface ComposerInput {
    fun reset()
}

/** Receives the events of the chat input. */
interface EventSink {
    fun send(event: InputEvent)

    fun inputState(): ComposerInput
}

/** Events of the chat input. */
sealed interface InputEvent

/** Files were attached (their uris). */
data class AttachmentsAdded(val uris: Set<Any>) : InputEvent

/** Image editing was switched on or off. */
data class EditImageToggle(val enabled: Boolean) : InputEvent

/** An image to edit was picked. */
data class ImageUriEvent(val uri: Any) : InputEvent

/** Text came back from a result screen. */
data class ResultTextEvent(val text: String) : InputEvent

/** The composer's text changed. */
data class TextEvent(val text: String) : InputEvent

/** A prompt suggestion was chosen. */
data class Prompt(val prompt: Any) : InputEvent

/** The input should close. */
data object Dismiss : InputEvent

/** Nothing to do. */
data object Noop : InputEvent

/** What the backdrop shows. */
enum class BackdropType { NONE, BACKDROP }

/** The backdrop should show [type]. */
data class BackdropEvent(val type: BackdropType) : InputEvent

/** A request the screen's view model handles; [kind] tells which. */
data class ViewModelRequest(val kind: Int) : InputEvent
