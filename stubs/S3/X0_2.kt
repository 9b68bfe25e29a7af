// Stands in for the renamed foundation-layout RowKt (row measure policy).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package S3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import composeui.composeResult

/**
 * The changed argument is ignored here, whereas the compiled library call uses those bits to skip
 * work.
 */
object X0_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composeResult(composer) { rowMeasurePolicy(arrangement, alignment) }
}
