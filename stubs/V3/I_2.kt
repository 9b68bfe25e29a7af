// Stand-in for a renamed Compose foundation class: rememberLazyGridState of the lazy grid.
package V3

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object I_2 {
    /** A grid state remembered across recompositions, starting at the first item. */
    @Composable
    @JvmStatic
    fun a(): LazyGridState = rememberLazyGridState()

    /** The same, called in compiled form with [composer]; [defaults] 3 leaves both start values at 0. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(changed: Int, composer: Composer, defaults: Int): LazyGridState {
        val remembered: @Composable () -> LazyGridState = { rememberLazyGridState() }
        return (remembered as (Composer, Int) -> LazyGridState).invoke(composer, changed)
    }
}
