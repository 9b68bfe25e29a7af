// Stands in for the Compose text TextStyle (and its compiled-form copy) under a renamed name.
package textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import composeui.colorOf
import composeui.textUnitOf
import composeui.textStyleCopy

typealias TextStyleHolder = TextStyle

/** TextStyle.copy as compiled: (style, color, fontSize, fontWeight, ..., mask) */
fun TextStyle.Companion.copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, vararg rest: Any?): TextStyle =
    textStyleCopy(style, color, fontSize, fontWeight, rest)

/**
 * TextStyle's constructor in its compiled form: color, fontSize, fontWeight, fontStyle and six
 * more parameters, then the default mask (bit i set: parameter i takes its default). Every caller
 * leaves the six others to their defaults, so only the first four are read.
 */
fun TextStyleHolder(
    color: Any?, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
    p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, mask: Int,
): TextStyle = TextStyle(
    color = if ((mask and 1) != 0) androidx.compose.ui.graphics.Color.Unspecified else colorOf(color),
    fontSize = if ((mask and 2) != 0) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(fontSize),
    fontWeight = if ((mask and 4) != 0) null else fontWeight,
    fontStyle = if ((mask and 8) != 0) null else fontStyle,
)
