// Stands in for Compose foundation-layout's BoxScope.matchParentSize under a renamed name.
package layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier

/** Modifier.matchParentSize(): this child takes the box's size once the other children are measured. */
fun BoxScope.fillParent(): Modifier = with(this) { Modifier.matchParentSize() }
