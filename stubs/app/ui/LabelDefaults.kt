// Stands in for an icon of the app's icon set under a renamed name. Its art is missing: a plain solid placeholder shape.
package app.ui

import androidx.compose.ui.graphics.vector.ImageVector
import le.placeholderIcon

object LabelDefaults {
    @JvmField val Style: ImageVector = placeholderIcon("Style", 2)
}
