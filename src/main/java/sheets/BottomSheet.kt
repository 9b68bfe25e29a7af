package sheets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import le.placeholderIcon
import androidx.compose.runtime.Composer
import composebridge.runComposable
import runtime.block
import ui.compose.lazy.ActionLambda

/**
 * The bottom sheets' composables in the compiled form that their restart lambdas call again (the
 * arguments, the composer and the changed flags).
 */
object BottomSheet {

    /** A sheet's header: [text] in the title style. Its restart lambda is [ActionLambda] state 1. */
    @JvmStatic
    fun header(text: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1106537210)
        runComposable(composer) { Text(text, style = MaterialTheme.typography.titleMedium) }
        composer.endRestartGroup()?.block = ActionLambda(text, changed, 1)
    }

    /** The sheet title row's leading icon (its art is missing: a placeholder shape). */
    @JvmStatic
    fun leadingIcon(composer: Composer, changed: Int) {
        runComposable(composer) { Icon(placeholderIcon("SheetIcon", 0), contentDescription = null, modifier = Modifier.padding(end = 8.dp)) }
    }

    /** The sheet title row's [title] (nothing when null) in the title style, in [modifier]. */
    @JvmStatic
    fun title(title: String?, modifier: Modifier, composer: Composer, changed: Int) {
        runComposable(composer) { Text(title ?: "", modifier, style = MaterialTheme.typography.titleMedium) }
    }

    /** The sheet title row's close button, which runs [onClose]. */
    @JvmStatic
    fun closeButton(onClose: () -> Unit, composer: Composer, changed: Int) {
        runComposable(composer) {
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = "Close") }
        }
    }
}
