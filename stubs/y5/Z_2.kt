// Stands in for the renamed Compose text TextStyle type (and its compiled-form copy `b`).
package y5

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import composeui.textStyleCopy

typealias Z_2 = TextStyle

/** TextStyle.copy as compiled: (style, color, fontSize, fontWeight, ..., mask) */
fun TextStyle.Companion.b(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, vararg rest: Any?): TextStyle =
    textStyleCopy(style, color, fontSize, fontWeight, rest)
