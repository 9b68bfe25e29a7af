// Stands in for the renamed foundation-layout ColumnKt (column measure policy).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package S3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import composeui.composeResult

/**
 * The changed argument is ignored here, whereas the compiled library call uses those bits to skip
 * work; the policy is built from columnMeasurePolicy through composeResult.
 */
object F_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composeResult(composer) { columnMeasurePolicy(arrangement, alignment) }
}
