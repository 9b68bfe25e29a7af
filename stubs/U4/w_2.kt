// Stands in for the renamed Compose graphics Color (boxed; statics take and give packed Longs as compiled-form code does).
package U4

import androidx.compose.ui.graphics.Color
import composeui.colorOf

typealias w_2 = Color

/** The boxed Color of a packed value. */
fun w_2(packed: Long): Color = Color(packed.toULong())

/** The packed value of this Color. */
val Color.a: Long get() = value.toLong()

/** Color.Black, packed */
val Color.Companion.b: Long get() = Color.Black.value.toLong()

/** Color.Transparent, packed */
val Color.Companion.j_2: Long get() = Color.Transparent.value.toLong()

/** Color.Unspecified, packed */
val Color.Companion.k: Long get() = Color.Unspecified.value.toLong()

/** color.copy(alpha = alpha), packed */
fun Color.Companion.b(color: Any, alpha: Float): Long = colorOf(color).copy(alpha = alpha).value.toLong()

/** Whether two packed colors are equal */
fun Color.Companion.c(first: Any, second: Any): Boolean = colorOf(first) == colorOf(second)

/** The alpha of a packed color */
fun Color.Companion.d(color: Any): Float = colorOf(color).alpha
