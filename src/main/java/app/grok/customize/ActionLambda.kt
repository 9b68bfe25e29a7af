/*
 * Draws the customize action's trailing content: invoking this lambda with a composer runs an icon
 * button, and a tap on it calls the stored onClick.
 */
package app.grok.customize

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import composebridge.runComposable

/** The customize action button's trailing content (kind 0): a button that runs [onClick]. */
class ActionLambda(private val kind: Int, private val onClick: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            // The arrow is auto-mirrored, so it flips in right-to-left layouts; its content
            // description is null.
            IconButton(onClick = { onClick.invoke() }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) }
        }
    }
}
