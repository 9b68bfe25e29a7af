// Stands in for Compose UI's placement calls in their compiled (static) form: the placeable comes
// first instead of being the receiver; offsets are packed as x (high 32 bits) and y (low 32 bits).
package layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Places [placeable] at ([x], [y]) with [zIndex]. */
fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int, zIndex: Float) {
    placeable.place(x, y, zIndex)
}

/** Places [placeable] at the packed [position], mirrored in right-to-left layouts. */
fun Placeable.PlacementScope.placeRelative(placeable: Placeable, position: Long) {
    placeable.placeRelative(IntOffset((position shr 32).toInt(), position.toInt()))
}

/** The offset packed as x (high 32 bits) and y (low 32 bits). */
val IntOffset.packedValue: Long
    get() = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
