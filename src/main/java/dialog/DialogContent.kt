package dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import composebridge.runComposable

/** Composables of preference dialogs, called in compiled-Compose form. */
object DialogContent {
    /** Draws [content], dimmed while not [enabled]. */
    @JvmStatic
    fun renderContent(enabled: Boolean, content: ComposableLambda, composer: Composer, changed: Int) =
        runComposable(composer) {
            Box(Modifier.alpha(if (enabled) 1f else 0.38f)) {
                content.invoke(currentComposer, 0)
            }
        }
}
