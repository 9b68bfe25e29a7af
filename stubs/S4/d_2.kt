// Stands in for Compose UI's renamed focusRequester modifier factory.
package S4

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

object d_2 {
    /** Modifier.focusRequester(requester). */
    @JvmStatic
    fun a(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
