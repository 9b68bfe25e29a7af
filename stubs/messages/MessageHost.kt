// Stands in for material3's SnackbarHost(hostState, modifier) in compiled form under a renamed name.
package messages

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable

object MessageHost {
    /** SnackbarHost(hostState, modifier): shows the snackbars of [hostState]; a null [modifier] is the default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun host(hostState: SnackbarHostState, modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) { SnackbarHost(hostState, modifier ?: Modifier) }
    }
}
