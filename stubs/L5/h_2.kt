// Stands in for the renamed Compose unit DpSize (boxed; compiled-form code passes its packed Long value).
package L5

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

typealias h_2 = DpSize

/** The Dp constructor as compiled (the Float value itself). */
fun Dp.Companion.a(value: Number): Float = value.toFloat()

/** A boxed DpSize of its packed value (width in the high 32 bits, height in the low ones). */
fun h_2(packed: Number): DpSize = packed.toLong().let {
    DpSize(Dp(Float.fromBits((it ushr 32).toInt())), Dp(Float.fromBits(it.toInt())))
}

/** The packed value of a boxed DpSize. */
val DpSize.a: Long
    get() = (width.value.toRawBits().toLong() shl 32) or (height.value.toRawBits().toLong() and 0xffffffffL)

/** DpSize's height of a packed value, as compiled (the Float value of the Dp). */
fun DpSize.Companion.a(packed: Long): Float = Float.fromBits(packed.toInt())
