// Stands in for Compose UI's composition locals under renamed names.
package locals

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

object AppLocals {
    /** LocalSoftwareKeyboardController: the keyboard of the focused text input, null where there is none. */
    @JvmField
    val localInputController: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController

    /** The snackbar host of the screen; where none is provided, a host of its own that shows nothing. */
    @JvmField
    val LocalHostState: ProvidableCompositionLocal<SnackbarHostState> = staticCompositionLocalOf { SnackbarHostState() }
}
