package o

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import composebridge.runComposable

/**
 * The body of qb.CommonUtils.ComponentScaffold: the status list of [state] inside the scaffold's
 * padding, its buttons and taps handed to [component]; under the items, the message of a failed
 * load.
 */
class S_2(
    private val component: ComposerHelper,
    private val state: State<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val dirty = if (((changed as Int) and 6) == 0) changed or (if (c.changed(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 0x12 && c.skipping) {
            c.skipToGroupEnd()
            return Unit
        }
        val value = state.value as K_2
        val footer = Footer(value.c)
        qb.CommonUtils.StatusList(value, padding as PaddingValues, Modifier, component::onPrimary,
            component::onSecondary, component::onDismiss, component::onItemClick, footer, c, 0)
        return Unit
    }

    /** The list's footer: the failure [message], if any. */
    private data class Footer(private val message: String?) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            if (message != null) {
                runComposable(composer as Composer) {
                    Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
                }
            }
            return Unit
        }
    }
}
