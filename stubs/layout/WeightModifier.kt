// Stands in for the layout weight element (RowScope/ColumnScope.weight as a modifier) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layout

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** Modifier.weight(weight, fill) as the layout weight element builds it. */
fun WeightModifier(weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { Modifier.weight(weight, fill) }
