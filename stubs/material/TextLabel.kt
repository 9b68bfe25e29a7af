// Stands in for the material3 Text composable as compiled-form code calls it, with its colour as a Color (third holder).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import composeui.materialText

/**
 * The Color goes on in its packed Long form; changed and changed1 are not passed on, only the
 * defaults mask.
 */
object TextLabel {
    /** Text(text: String, ...) */
    @JvmStatic fun render(
        text: String?, modifier: Modifier?, color: Color, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = materialText(text, modifier, color.value.toLong(), autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, onTextLayout, style, composer, defaults, false)
}
