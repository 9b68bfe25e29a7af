// Stands in for a merged class of static helpers under a renamed name; here the blur library's modifiers (Haze is not served: they keep the modifier as it is, with no blur).
package za

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a {
    /** The blur effect of a standalone bar, in compiled form: no blur without the library. */
    @JvmStatic
    fun b0(modifier: Modifier, composer: Composer): Modifier = modifier

    /** Modifier.hazeEffect(state, style) in compiled form: no blur without the library. */
    @JvmStatic
    fun l0(modifier: Modifier, state: df.q?, style: df.r_2?, composer: Composer, defaults: Int): Modifier = modifier
}
