// Stands in for foundation's Modifier.clickable under a renamed grab-bag name (called as a6.d_2.X).
package a6

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object d_2 {
    /**
     * [modifier] made clickable with [onClick]. The third argument, the remembered factory of the
     * click's indication, is left to the default indication here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun X(modifier: Modifier, onClick: () -> Unit, indicationFactory: Any?): Any = modifier.clickable(onClick = onClick)
}
