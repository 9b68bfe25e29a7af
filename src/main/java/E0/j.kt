package E0

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A child of the home overlay; it draws itself. */
interface j {
    @Composable
    fun Content(modifier: Modifier)
}
