package U1

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A sheet of the home screen: its content and what dismissing it does. */
interface v_2 {
    @Composable
    fun Content(modifier: Modifier)

    fun onDismiss()
}
