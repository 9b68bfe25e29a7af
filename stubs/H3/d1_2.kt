// Stands in for Compose animation's SharedTransitionLayout under a renamed name.
package H3

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object d1_2 {
    /** SharedTransitionLayout(modifier) around [content]. */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    fun a(modifier: Modifier, content: @Composable () -> Unit) = SharedTransitionLayout(modifier) { content() }
}
