package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import le.placeholderIcon

/**
 * The two faces of a header's action that confirms itself (app.ui.ComposeLambda variant 0): the
 * action's button, and the check mark that replaces it once the action ran. Compiled form.
 */
object StateIcons {

    /** The check mark shown after the action ran, in [modifier]. */
    @JvmStatic
    fun confirmedIcon(modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) { Icon(Icons.Filled.Check, contentDescription = null, modifier = modifier ?: Modifier) }
    }

    /** The action's icon button, which runs [onClick] (its art is missing: a placeholder shape). */
    @JvmStatic
    fun actionButton(changed: Int, modifier: Modifier?, onClick: () -> Unit, composer: Composer) {
        runComposable(composer) {
            IconButton(onClick = onClick, modifier = modifier ?: Modifier) {
                Icon(placeholderIcon("Action", 1), contentDescription = null)
            }
        }
    }
}
