// Stands in for a merged class of static helpers under a renamed name; here the blur library's modifiers (Haze is not served: they keep the modifier as it is, with no blur).
package za

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a {
    /**
     * AnimatedVisibility(visible, modifier, content) in compiled form, with the default fade and
     * expand in and out; [content] is a composable lambda of the runtime over the visibility scope;
     * [defaults] bit 2 leaves the modifier out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(visible: Boolean, modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        composebridge.runComposable(composer) {
            androidx.compose.animation.AnimatedVisibility(
                visible,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                content = content as @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit,
            )
        }
    }

    /** The blur effect of a standalone bar, in compiled form: no blur without the library. */
    @JvmStatic
    fun b0(modifier: Modifier, composer: Composer): Modifier = modifier

    /** Modifier.hazeEffect(state, style) in compiled form: no blur without the library. */
    @JvmStatic
    fun l0(modifier: Modifier, state: df.q?, style: df.r_2?, composer: Composer, defaults: Int): Modifier = modifier
}
