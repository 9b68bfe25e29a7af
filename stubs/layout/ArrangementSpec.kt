// Stands in for Compose foundation-layout's spaced arrangement (Arrangement.spacedBy's result) under a renamed name.
package layout

import androidx.compose.foundation.layout.Arrangement

/** An arrangement for rows and columns: [value]. */
class ArrangementSpec(value: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by value
