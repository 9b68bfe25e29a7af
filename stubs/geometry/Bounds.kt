// Stands in for the Compose geometry Rect (zero and the compiled-form copy) under a renamed name.
package geometry

import androidx.compose.ui.geometry.Rect

typealias Bounds = Rect

val Rect.Companion.zero: Rect get() = Rect.Zero

/** copy(left, top, right, bottom) of [rect]; a set bit of [mask] keeps that edge */
fun Rect.Companion.copyOf(rect: Rect, left: Float, right: Float, top: Float, mask: Int): Rect = Rect(
    if ((mask and 1) != 0) rect.left else left,
    if ((mask and 2) != 0) rect.top else top,
    if ((mask and 4) != 0) rect.right else right,
    if ((mask and 8) != 0) rect.bottom else rect.bottom
)
