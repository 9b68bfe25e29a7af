// Stands in for the boxed Compose Color (box, unbox, alpha copy) under a renamed name, for callers in compiled Java form.
package app.adapters

import androidx.compose.ui.graphics.Color

object ColorValue {
    /** Color(color).copy(alpha = alpha), packed. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The packed value of a boxed Color. */
    @JvmStatic
    fun packed(color: Any?): Long = (color as Color).value.toLong()

    /** The boxed Color of a packed value. */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())
}
