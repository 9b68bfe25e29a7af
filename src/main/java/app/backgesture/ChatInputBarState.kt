package app.backgesture

import androidx.compose.ui.focus.FocusRequester
import app.grok.media.MainMedia
import imagegen.ui.FeedEvent
import imagegen.ui.InputBarAction
import imagine.ImagineUiUtils
import textfield.EditableText

/** The prompt bar [target] that the Imagine text field sends to, and where its events go ([onEvent]). */
class ChatInputBarState(
    val target: InputBarAction?,
    private val onEvent: (FeedEvent) -> Unit,
) {
    /**
     * Hands [text] on as the bar's prompt (with [mainMedia], the image it edits, if any), then
     * releases the field's focus ([focus]). [state] is the field the text came from.
     */
    @Suppress("UNUSED_PARAMETER")
    fun submit(text: CharSequence, state: EditableText, mainMedia: MainMedia?, focus: FocusRequester) {
        ImagineUiUtils.handleMessageInput(target, text.toString(), mainMedia, onEvent)
        focus.freeFocus()
    }
}
