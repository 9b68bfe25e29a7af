// Stands in for foundation-layout's rowMeasurePolicy under a renamed name, as compiled-form Java calls it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import composeui.composeResult

object RowLayout {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composeResult(composer) { androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment) }
}
