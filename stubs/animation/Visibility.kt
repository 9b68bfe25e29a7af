// Stands in for Compose animation's AnimatedVisibility under a renamed name.
package animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composebridge.runComposable

object Visibility {
    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) in compiled form; a null
     * transition or label takes the library's default. [content] is a composable lambda over
     * AnimatedVisibilityScope.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animated(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        extra: Any?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            AnimatedVisibility(
                visible,
                modifier ?: Modifier,
                enter ?: (fadeIn() + expandIn()),
                exit ?: (fadeOut() + shrinkOut()),
                label ?: "AnimatedVisibility",
            ) { content.invoke(this, currentComposer, 0) }
        }
    }
}
