// Glue: TextStyle.copy in its compiled form (color, fontSize, fontWeight, ... and a default mask last).
package composeui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Copies [style] changing color (bit 0 of the mask clear), fontSize (bit 1 clear) and fontWeight (bit 2 clear);
 * the last of [rest] is the default mask of the compiled copy.
 */
fun textStyleCopy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, rest: Array<out Any?>): TextStyle {
    val mask = rest.lastOrNull() as? Int ?: -1
    return style.copy(
        color = if ((mask and 1) != 0) style.color else colorOf(color),
        fontSize = if ((mask and 2) != 0) style.fontSize else textUnitOf(fontSize),
        fontWeight = if ((mask and 4) != 0) style.fontWeight else fontWeight
    )
}
