package app.backgesture

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.chat.ChatPreferences
import app.chat.ui.ChatComponents
import app.grok.media.MainMedia
import composebridge.runComposable
import imagegen.ui.InputBarAction
import textfield.EditableText

/**
 * The send button of the prompt field's trailing panel, in compiled-Compose form (column scope,
 * composer, changed): [enabled] makes it active; a click hands the field's text on through
 * [SendAction] ([keyboard] hidden, [text] cleared unless [target] keeps it, [focusManager] released).
 */
class ImagineTextFieldContent(
    private val target: InputBarAction,
    private val enabled: Boolean,
    private val keyboard: ChatPreferences?,
    private val text: EditableText,
    private val mainMedia: MainMedia?,
    private val onEvent: Function1<*, *>,
    private val focusManager: FocusManager,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val send = SendAction(keyboard, target, text, mainMedia, onEvent, focusManager)
        runComposable(composer as Composer) {
            ChatComponents.ActionButton(
                enabled = enabled,
                onClick = { send.invoke() },
                modifier = Modifier.padding(end = 2.dp),
            )
        }
        return Unit
    }
}
