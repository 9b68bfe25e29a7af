// Stands in for the boxed Compose Color (its packed value, constants and alpha copy) under a renamed name.
package graphics

import androidx.compose.ui.graphics.Color
import composeui.colorOf

typealias ColorValue = Color

/** The boxed Color of a packed value. */
fun ColorValue(packed: Long): Color = Color(packed.toULong())

/** The packed value of this Color. */
val Color.packed: Long get() = value.toLong()

val Color.Companion.transparent: Long get() = Color.Transparent.value.toLong()
val Color.Companion.opaque: Long get() = Color.Black.value.toLong()
val Color.Companion.darkGray: Long get() = Color.DarkGray.value.toLong()
val Color.Companion.lightGray: Long get() = Color.LightGray.value.toLong()
val Color.Companion.BASE: Long get() = Color.White.value.toLong()

/** color.copy(alpha = alpha), packed */
fun Color.Companion.withAlpha(color: Any, alpha: Float): Long = colorOf(color).copy(alpha = alpha).value.toLong()
