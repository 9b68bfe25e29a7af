// Stands in for Compose's TextStyle.copy as compiled-form code calls it (statically, with a defaults mask) under a renamed holder.
package text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import composeui.textUnitOf

object TextStyleHolder {
    /**
     * style.copy(color, fontSize, fontWeight, ...): a bit set in [defaults] keeps that argument's
     * value from [style] (bit 0 color, bit 1 fontSize, bit 2 fontWeight); the later arguments are
     * ones that no caller sets.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        background: Any?, decoration: Any?, textAlign: Int, lineHeight: Long, shadow: Any?, fontFamily: Any?,
        lineBreak: Int, defaults: Int,
    ): TextStyle = style.copy(
        color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) style.fontSize else textUnitOf(fontSize),
        fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
    )

    /** style.copy(brush = brush): the gradient form of copy, the other arguments left at [style]'s values. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copy(style: TextStyle, brush: Brush?, alpha: Any?, fontSize: Any?, flags: Int, defaults: Int): TextStyle =
        style.copy(brush = brush)
}
