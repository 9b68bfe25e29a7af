// Stands in for the boxed Compose Color (box, unbox, alpha copy) under a renamed name, for callers in compiled Java form.
package app.adapters

import androidx.compose.ui.graphics.Color

/** A boxed Compose Color: its packed [value]. */
class ColorValue(@JvmField val value: Long) {
    /** The Color itself. */
    val color: Color get() = Color(value.toULong())

    companion object {
        /** Color.Unspecified, packed: the default that lets a composable pick its own colour. */
        @JvmField
        val DEFAULT_COLOR: Long = Color.Unspecified.value.toLong()

        /** Color(color).copy(alpha = alpha), packed. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** The packed value of a boxed Color. */
        @JvmStatic
        fun packed(color: Any?): Long = when (color) {
            is ColorValue -> color.value
            else -> (color as Color).value.toLong()
        }

        /** The boxed Color of a packed value. */
        @JvmStatic
        fun box(color: Long): Any = Color(color.toULong())
    }
}
