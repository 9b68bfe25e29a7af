// Stands in for Haze's composable helpers (the blur library is not served): g, rememberHazeState; f, Modifier.hazeSource (no blur source without the library).
package df

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object e_2 {
    /** rememberHazeState() in compiled form: one state for the composition's lifetime. */
    @JvmStatic
    fun g(composer: Composer): q {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = q()
            composer.updateRememberedValue(state)
        }
        return state as q
    }

    /** Modifier.hazeSource(state): the modifier as it is, without the library. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(modifier: Modifier, state: q): Modifier = modifier
}
