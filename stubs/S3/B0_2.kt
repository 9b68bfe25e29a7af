// Stands in for the renamed layout weight element (RowScope/ColumnScope.weight as a modifier).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package S3

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** Modifier.weight(weight, fill) as the layout weight element builds it. */
fun B0_2(weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { Modifier.weight(weight, fill) }
