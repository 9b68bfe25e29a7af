// Stands in for Compose UI's composition locals under renamed names.
package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

object AppLocals {
    /** LocalSoftwareKeyboardController: the keyboard of the focused text input, null where there is none. */
    @JvmField
    val localInputController: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
}
