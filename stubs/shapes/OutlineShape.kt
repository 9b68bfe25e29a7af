// Stands in for a Compose Shape as the renamed theme's shape set hands it out.
package shapes

import androidx.compose.ui.graphics.Shape

/** [shape] under the type name that compiled-form code declares. */
class OutlineShape(shape: Shape) : Shape by shape
