// Stands in for foundation's rememberScrollState and verticalScroll (compiled form) under renamed names.
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import foundation.FoundationUi

object Scrolling {
    /** modifier.verticalScroll(state, enabled), with the compiled form's default mask. */
    @JvmStatic
    fun verticalScroll(modifier: Modifier?, state: ScrollState, enabled: Boolean, mask: Int): Modifier =
        FoundationUi.verticalScroll(modifier, state, enabled, mask)

    /** rememberScrollState(initial), with the compiled form's default mask. */
    @JvmStatic
    fun rememberScrollState(initial: Int, composer: Composer, changed: Int, defaults: Int): ScrollState =
        FoundationUi.rememberScroll(initial, composer, changed, defaults)
}
