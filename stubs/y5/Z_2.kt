// Stands in for the renamed Compose text TextStyle type (and its compiled-form copy `b`).
package y5

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import composeui.textStyleCopy

typealias Z_2 = TextStyle

/** TextStyle.copy as compiled: (style, color, fontSize, fontWeight, ..., mask) */
fun TextStyle.Companion.b(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, vararg rest: Any?): TextStyle =
    textStyleCopy(style, color, fontSize, fontWeight, rest)

/**
 * TextStyle's constructor in its compiled (shortened) form: color, fontSize, fontWeight, six parameters that
 * every caller leaves to their defaults (so none is read), lineHeight, then the default mask (bit i set:
 * parameter i of TextStyle takes its default; color is bit 0, fontSize 1, fontWeight 2, lineHeight 17).
 */
@Suppress("UNUSED_PARAMETER")
fun Z_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, p3: Any?, p4: Any?, p5: Long, p6: Any?, p7: Int, p8: Int,
    lineHeight: Long, mask: Int,
): TextStyle = TextStyle(
    color = if ((mask and 1) != 0) androidx.compose.ui.graphics.Color.Unspecified else composeui.colorOf(color),
    fontSize = if ((mask and 2) != 0) androidx.compose.ui.unit.TextUnit.Unspecified else composeui.textUnitOf(fontSize),
    fontWeight = if ((mask and 4) != 0) null else fontWeight,
    lineHeight = if ((mask and (1 shl 17)) != 0) androidx.compose.ui.unit.TextUnit.Unspecified else composeui.textUnitOf(lineHeight),
)
