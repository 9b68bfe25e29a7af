package app.cache

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.expandVertically
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composebridge.runComposable

object ListUtils {
    /**
     * Shows [content] while [visible], fading in and out; with [shrink] it also grows and shrinks
     * vertically. [content] is called with the composer it runs in.
     */
    @JvmStatic
    fun render(modifier: Any?, visible: Boolean, shrink: Boolean, label: String?, content: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        runComposable(composer) {
            AnimatedVisibility(
                visible = visible,
                modifier = modifier as? Modifier ?: Modifier,
                enter = if (shrink) fadeIn() + expandVertically() else fadeIn(),
                exit = if (shrink) fadeOut() + shrinkVertically() else fadeOut(),
                label = label ?: "AnimatedVisibility",
            ) {
                content(currentComposer)
            }
        }
    }

}
