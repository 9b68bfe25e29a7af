// Stands in for Compose foundation-layout's row measure policy type under a renamed name.
package app.layout

import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy: [policy]. */
class LayoutMeasurer(policy: MeasurePolicy) : MeasurePolicy by policy
