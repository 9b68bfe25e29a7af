package refresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composebridge.runComposable

/** The feed's refreshable box for code in compiled-Compose form. */
object RefreshContainer {
    /**
     * Draws [content] (a composable lambda over BoxScope) filling the space, and over it, while
     * [refreshing], [indicator] (a composable lambda without arguments).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(refreshing: Boolean, indicator: Any, content: Any, composer: Composer, changed: Int) {
        val drawIndicator = indicator as (Composer, Int) -> Unit
        val drawContent = content as (BoxScope, Composer, Int) -> Unit
        runComposable(composer) {
            Box(Modifier.fillMaxSize()) {
                drawContent(this, currentComposer, 0)
                if (refreshing) {
                    drawIndicator(currentComposer, 0)
                }
            }
        }
    }
}
