// Stands in for Compose foundation-layout's column measure policy type under a renamed name.
package layout

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy: [policy]. */
class ColumnMeasurer(policy: MeasurePolicy) : MeasurePolicy by policy
