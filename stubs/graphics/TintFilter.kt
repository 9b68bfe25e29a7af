// Stands in for Compose UI's ColorFilter.tint (compiled default form) under a renamed name.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** ColorFilter.tint(color) with the default blend mode; the second argument is the defaults mask. */
@Suppress("UNUSED_PARAMETER")
fun TintFilter(color: Color, defaults: Int): ColorFilter = ColorFilter.tint(color)
