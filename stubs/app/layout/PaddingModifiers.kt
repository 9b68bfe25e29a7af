// Stands in for Compose foundation-layout's padding modifier and Spacer under a renamed name.
package app.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import composeui.dpOf

object PaddingModifiers {
    /** modifier.padding(horizontal.dp, vertical.dp). */
    @JvmStatic
    fun padding(horizontal: Any, vertical: Any, modifier: Modifier?): Modifier =
        (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))

    /** Spacer(modifier). */
    @JvmStatic
    fun spacer(modifier: Modifier?, composer: Composer) {
        runComposable(composer) { Spacer(modifier ?: Modifier) }
    }
}
