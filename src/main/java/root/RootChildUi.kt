package root

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A root child that draws itself. */
interface RootChildUi {
    @Composable
    fun Content(modifier: Modifier)
}
