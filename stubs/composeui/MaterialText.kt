// Glue: material3 Text in its compiled form (text, modifier, color, autoSize, fontSize, ... style, composer, changed, changed1, defaults).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package composeui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import composebridge.runComposable

/**
 * Maps compiled-form arguments onto material3 Text's named parameters: a parameter whose bit is
 * set in the default mask takes the value Text itself defaults to, and the bits for onTextLayout
 * and style sit one higher in the AnnotatedString form (17 and 18) than in the String form (16 and
 * 17).
 */
private fun isDefault(mask: Int, bit: Int) = (mask and (1 shl bit)) != 0

/**
 * Runs material3 Text for the compiled-form arguments; a set bit of [defaults] means that parameter takes
 * its default (bit 0 is the text). [text] is a String or an AnnotatedString.
 */
@Suppress("UNCHECKED_CAST")
fun materialText(
    text: Any?, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Function1<*, *>?,
    style: TextStyle?, composer: Composer, defaults: Int, annotated: Boolean
) {
    val styleBit = if (annotated) 18 else 17
    val layoutBit = if (annotated) 17 else 16
    runComposable(composer) {
        val m = if (isDefault(defaults, 1)) Modifier else modifier ?: Modifier
        val c = if (isDefault(defaults, 2)) Color.Unspecified else colorOf(color)
        val fs = if (isDefault(defaults, 4)) TextUnit.Unspecified else textUnitOf(fontSize)
        val fst = if (isDefault(defaults, 5)) null else when (fontStyle) { is FontStyle -> fontStyle; is Int -> FontStyle(fontStyle); else -> null }
        val fw = if (isDefault(defaults, 6)) null else fontWeight
        val ff = if (isDefault(defaults, 7)) null else fontFamily
        val ls = if (isDefault(defaults, 8)) TextUnit.Unspecified else textUnitOf(letterSpacing)
        val td = if (isDefault(defaults, 9)) null else textDecoration
        val ta = if (isDefault(defaults, 10)) null else when (textAlign) { is TextAlign -> textAlign; is Int -> TextAlign(textAlign); else -> null }
        val lh = if (isDefault(defaults, 11)) TextUnit.Unspecified else textUnitOf(lineHeight)
        val ov = if (isDefault(defaults, 12)) TextOverflow.Clip else TextOverflow(overflow)
        val sw = if (isDefault(defaults, 13)) true else softWrap
        val ml = if (isDefault(defaults, 14)) Int.MAX_VALUE else maxLines
        val mnl = if (isDefault(defaults, 15)) 1 else minLines
        val otl = (if (isDefault(defaults, layoutBit)) null else onTextLayout) as ((TextLayoutResult) -> Unit)?
        val st = if (isDefault(defaults, styleBit)) LocalTextStyle.current else style ?: LocalTextStyle.current
        if (text is AnnotatedString) {
            // This stub always passes an empty map here and drops the inlineContent argument,
            // unlike material3 Text, which draws the inline content it is given.
            Text(text, m, c, fontSize = fs, fontStyle = fst, fontWeight = fw, fontFamily = ff, letterSpacing = ls, textDecoration = td, textAlign = ta, lineHeight = lh, overflow = ov, softWrap = sw, maxLines = ml, minLines = mnl, inlineContent = emptyMap(), onTextLayout = otl ?: {}, style = st)
        } else {
            Text(text?.toString() ?: "", m, c, fontSize = fs, fontStyle = fst, fontWeight = fw, fontFamily = ff, letterSpacing = ls, textDecoration = td, textAlign = ta, lineHeight = lh, overflow = ov, softWrap = sw, maxLines = ml, minLines = mnl, onTextLayout = otl, style = st)
        }
    }
}
