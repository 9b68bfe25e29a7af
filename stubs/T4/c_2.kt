// Stands in for Compose geometry's Rect under its renamed name, with its edges under their renamed names.
package T4

import androidx.compose.ui.geometry.Rect

typealias c_2 = Rect

/** left */
val Rect.a: Float get() = left

/** top */
val Rect.b: Float get() = top

/** right */
val Rect.c: Float get() = right

/** bottom */
val Rect.d: Float get() = bottom
