package chat

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import composebridge.runComposable
import conversation.ConversationState

/** Conversation dialogs in compiled form. */
object ChatUtils {
    /**
     * The conversation's error, while it has one, in a dialog; dismissing it passes null to
     * [onEvent].
     */
    @JvmStatic
    fun showDialog(state: ConversationState, onEvent: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        runComposable(composer) {
            val error = state.error
            if (error != null) {
                AlertDialog(
                    onDismissRequest = { onEvent(null) },
                    confirmButton = { TextButton(onClick = { onEvent(null) }) { Text("OK") } },
                    text = { Text(error.message.orEmpty()) },
                )
            }
        }
}
