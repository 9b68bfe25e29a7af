// Stands in for the renamed Compose UI composition locals holder (the software keyboard controller local).
package o5

import androidx.compose.ui.platform.LocalSoftwareKeyboardController

object CompositionLocals {
    @JvmField val p = LocalSoftwareKeyboardController
}
