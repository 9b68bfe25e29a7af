// Stands in for a renamed member of material3's Shapes: the corner shape of round icon buttons.
package material

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/** The largest of the theme's corner shapes, which rounds a small icon button fully. */
val Shapes.corner: Shape get() = extraLarge
