// Stands in for Compose foundation-layout's RowScopeInstance (its weight modifier) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layout

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object WeightSpacer {
    /** modifier.weight(weight, fill) in a row. */
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(weight, fill) }
}
