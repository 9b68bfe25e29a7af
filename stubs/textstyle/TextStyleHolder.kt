// Stands in for the Compose text TextStyle (and its compiled-form copy) under a renamed name.
package textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import composeui.textStyleCopy

typealias TextStyleHolder = TextStyle

/** TextStyle.copy as compiled: (style, color, fontSize, fontWeight, ..., mask) */
fun TextStyle.Companion.copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, vararg rest: Any?): TextStyle =
    textStyleCopy(style, color, fontSize, fontWeight, rest)
