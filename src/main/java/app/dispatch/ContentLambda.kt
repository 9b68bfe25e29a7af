package app.dispatch

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.chat.message.MessageMenuOption
import composebridge.runComposable

/**
 * Composable bodies selected by [kind]; kind 21 draws a chat answer's action menu: each option of
 * [first] (a list of MessageMenuOption) as an item that passes the option's action to [second]
 * (a function of ChatAction); [third] is the menu's MessageAction.
 */
class ContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            21 -> {
                val options = first as List<MessageMenuOption>
                val onSelect = second as Function1<Any?, Any?>
                runComposable(composer) {
                    Column {
                        for (option in options) {
                            DropdownMenuItem(
                                text = { Text(option.label) },
                                onClick = { option.action?.let { onSelect(it) } },
                                enabled = option.action != null,
                            )
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("ContentLambda has no kind $kind")
        }
    }
}
