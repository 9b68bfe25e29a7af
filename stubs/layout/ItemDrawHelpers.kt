// Stands in for the Box/Row/Column measure policies under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
package layout

import androidx.compose.foundation.layout.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.MeasurePolicy
import composebridge.runComposable
import composeui.composeResult
import composeui.dpOf
import composeui.dpOrUnspecified

/**
 * Gives the same box, column and row policy overloads under two names, plus one column overload
 * that takes a full two-way Alignment.
 */
object ItemDrawHelpers {
    @JvmStatic fun columnMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = composeResult(composer) { columnMeasurePolicy(arrangement, alignment) }
    /**
     * Despite its name, this overload gives a row policy when the arrangement is horizontal.
     */
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = composeResult(composer) { rowMeasurePolicy(arrangement, alignment) }
    /** A column whose children take the horizontal part of a two-way [alignment] (CENTER: centred). */
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment, composer: Composer, changed: Int): MeasurePolicy = composeResult(composer) { columnMeasurePolicy(arrangement, (alignment as? androidx.compose.ui.BiasAlignment)?.let { androidx.compose.ui.BiasAlignment.Horizontal(it.horizontalBias) } ?: Alignment.Start) }
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = composeResult(composer) { columnMeasurePolicy(arrangement, alignment) }
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = composeResult(composer) { rowMeasurePolicy(arrangement, alignment) }
}
