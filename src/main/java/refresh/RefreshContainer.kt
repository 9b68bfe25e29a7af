package refresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composebridge.runComposable

/** The feed's refreshable box for code in compiled-Compose form. */
object RefreshContainer {
    /**
     * Draws [content] (a composable lambda over BoxScope) filling the space, and over it, while
     * [refreshing], [indicator] (a composable lambda without arguments).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(refreshing: Boolean, indicator: ComposableLambda, content: ComposableLambda, composer: Composer, changed: Int) {
        runComposable(composer) {
            Box(Modifier.fillMaxSize()) {
                content.invoke(this, currentComposer, 0)
                if (refreshing) {
                    indicator.invoke(currentComposer, 0)
                }
            }
        }
    }
}
