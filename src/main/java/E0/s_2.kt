package E0

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object s_2 {
    /** Draws the overlay child [instance]. */
    @Composable
    fun b(instance: j, modifier: Modifier) = instance.Content(modifier)
}
