// Stands in for Compose foundation-layout's align modifiers (VerticalAlignElement, HorizontalAlignElement, BoxChildDataElement) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layout

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.AlignmentValue

/**
 * Modifier.align(alignment) of the scope that the alignment belongs to: a vertical one in a row, a
 * horizontal one in a column, a two-dimensional one in a box.
 */
class AlignmentModifier(alignment: AlignmentValue) : Modifier by alignModifier(alignment.value)

private fun alignModifier(alignment: Any): Modifier = when (alignment) {
    is Alignment.Vertical -> with(RowScopeInstance) { Modifier.align(alignment) }
    is Alignment.Horizontal -> with(ColumnScopeInstance) { Modifier.align(alignment) }
    else -> with(BoxScopeInstance) { Modifier.align(alignment as Alignment) }
}
