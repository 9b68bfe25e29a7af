// Stands in for Compose foundation-layout's rowMeasurePolicy under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import composeui.composeResult
import ui.AlignmentValue

/**
 * Builds a row measure policy from the arrangement and the vertical alignment; ignores the changed
 * flags, which Compose's compiled form reads.
 */
object BoxLayoutFactory {
    /** rowMeasurePolicy(arrangement, alignment). */
    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: AlignmentValue, composer: Composer, changed: Int): LayoutMeasurer =
        LayoutMeasurer(composeResult(composer) { rowMeasurePolicy(arrangement, alignment.vertical) })
}
