// Stands in for Compose foundation-layout's LayoutWeightElement and HorizontalAlignElement (internal) under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layout

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Modifier.weight(weight, fill) in a row. */
fun WeightElement(weight: Float, fill: Boolean): Modifier = WeightModifier(weight, fill)

/** Modifier.align(alignment) in a column. */
fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier = with(ColumnScopeInstance) { Modifier.align(alignment) }
