// Stands in for the renamed Compose unit DpSize (the widget's sizes, passed in their packed Long form).
package L5

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

typealias h_2 = DpSize

/** The DpSize of a packed value (width bits high, height bits low). */
fun h_2(packed: Long): DpSize =
    DpSize(Dp(Float.fromBits((packed ushr 32).toInt())), Dp(Float.fromBits(packed.toInt())))

/** The packed value of this size (width bits high, height bits low). */
val DpSize.a: Long
    get() = (width.value.toRawBits().toLong() shl 32) or (height.value.toRawBits().toLong() and 0xffffffffL)

/** The height, in dp, of a packed size. */
fun DpSize.Companion.a(packed: Long): Float = Float.fromBits(packed.toInt())
