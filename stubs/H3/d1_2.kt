// Stands in for Compose animation's SharedTransitionLayout under a renamed name.
package H3

import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object d1_2 {
    @Composable
    fun a(modifier: Modifier, content: @Composable SharedTransitionScope.() -> Unit) =
        SharedTransitionLayout(modifier, content)
}
