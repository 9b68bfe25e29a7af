// Stands in for Compose geometry's RoundRect under its renamed name (corner radii as packed CornerRadius values).
package T4

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

typealias d_2 = RoundRect

private fun radius(packed: Long): CornerRadius =
    CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

private fun CornerRadius.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft) over packed radii. */
fun d_2(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundRect =
    RoundRect(left, top, right, bottom, radius(topLeft), radius(topRight), radius(bottomRight), radius(bottomLeft))

/** The top-left corner radius, packed. */
val RoundRect.e: Long get() = topLeftCornerRadius.packed()

/** The top-right corner radius, packed. */
val RoundRect.f: Long get() = topRightCornerRadius.packed()

/** The bottom-right corner radius, packed. */
val RoundRect.g: Long get() = bottomRightCornerRadius.packed()

/** The bottom-left corner radius, packed. */
val RoundRect.h: Long get() = bottomLeftCornerRadius.packed()
