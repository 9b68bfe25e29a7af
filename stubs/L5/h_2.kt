// Stands in for the renamed Compose unit Dp (boxed; compiled-form code passes the Float value).
package L5

import androidx.compose.ui.unit.Dp

typealias h_2 = Dp

/** The Dp constructor as compiled (the Float value itself). */
fun Dp.Companion.a(value: Number): Float = value.toFloat()

/** A boxed Dp of a value given as any number. */
fun h_2(value: Number): Dp = Dp(value.toFloat())
