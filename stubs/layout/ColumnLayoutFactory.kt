// Stands in for Compose foundation-layout's columnMeasurePolicy under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import composeui.composeResult
import ui.AlignmentValue

/**
 * create ignores changed, where compiled Compose passes bits marking arguments known to be
 * unchanged.
 */
object ColumnLayoutFactory {
    /** columnMeasurePolicy(arrangement, alignment). */
    @JvmStatic
    fun create(arrangement: Arrangement.Vertical, alignment: AlignmentValue, composer: Composer, changed: Int): ColumnMeasurer =
        ColumnMeasurer(composeResult(composer) { columnMeasurePolicy(arrangement, alignment.horizontal) })
}
