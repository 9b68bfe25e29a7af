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

object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun boxPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = composeResult(composer) { columnMeasurePolicy(arrangement, alignment) }
    @JvmStatic fun boxPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = composeResult(composer) { rowMeasurePolicy(arrangement, alignment) }
    /**
     * changed goes unread here, whereas the library's compiled Box reads it to decide whether the
     * call may skip.
     */
    @JvmStatic fun emptyBox(modifier: Modifier?, composer: Composer, changed: Int) { runComposable(composer) { Box(modifier ?: Modifier) } }
    @JvmStatic fun forAlignment(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun forAlignment(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = composeResult(composer) { columnMeasurePolicy(arrangement, alignment) }
    @JvmStatic fun forAlignment(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = composeResult(composer) { rowMeasurePolicy(arrangement, alignment) }
    @JvmStatic fun policyFor(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun policyFor(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = composeResult(composer) { columnMeasurePolicy(arrangement, alignment) }
    @JvmStatic fun policyFor(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = composeResult(composer) { rowMeasurePolicy(arrangement, alignment) }
}
