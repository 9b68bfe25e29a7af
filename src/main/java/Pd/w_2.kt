package Pd

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The snackbar host local, under the name the shared components use: [a] the host that shows the screen's snackbars. */
object w_2 {
    @JvmField
    val a: ProvidableCompositionLocal<SnackbarHostState> =
        staticCompositionLocalOf { error("No SnackbarHostState provided") }
}
