// Stands in for Compose foundation-layout's Arrangement values under a renamed name.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import composeui.dpOf
import layout.ArrangementSpec

object ColumnDefaults {
    /** Arrangement.Top. */
    @JvmField val COLUMN_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Start. */
    @JvmField val ROW_ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic fun spacedBy(space: Any): ArrangementSpec = ArrangementSpec(Arrangement.spacedBy(dpOf(space)))
}
