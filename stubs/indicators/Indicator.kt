// Stands in for Compose animation's AnimatedVisibility (compiled form) under a renamed name.
package indicators

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable

object Indicator {
    /** AnimatedVisibility(visible, modifier) { content() }: [content] is a composable function without parameters. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(visible: Boolean, modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            AnimatedVisibility(visible, modifier ?: Modifier) { (content as @Composable () -> Unit)() }
        }
    }
}
