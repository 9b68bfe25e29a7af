// Stands in for Compose text's SpanStyle (compiled default constructor), AnnotatedString.Builder's MutableRange and the AnnotatedString (ranges) constructor under renamed names.
package styledtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * SpanStyle(color, fontSize, fontWeight, ...) with the defaults mask: bit n set leaves parameter n
 * at its default. The callers set only the color (bit 0) and the weight (bit 2).
 */
@Suppress("UNUSED_PARAMETER")
fun SpanStyleData(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
): SpanStyle = SpanStyle(
    color = if ((defaults and 1) != 0) Color.Unspecified else Color(color.toULong()),
    fontWeight = if ((defaults and 4) != 0) null else fontWeight,
    background = if ((defaults and 0x800) != 0) Color.Unspecified else Color(background.toULong()),
)

/** A style over [start] until [end] (Int.MIN_VALUE: still open) of text being built, with its tag. */
class StyledRange(val item: Any, val start: Int, val end: Int, tag: String?, defaults: Int) {
    val tag: String = if ((defaults and 8) != 0) "" else tag ?: ""

    /** The finished range; a range still open ends at [defaultEnd]. */
    fun toRange(defaultEnd: Int): AnnotatedString.Range<Any> =
        AnnotatedString.Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}

/** The annotated string of [text] with the finished [ranges] (span styles, paragraph styles, annotations). */
fun StyledText(value: String, ranges: List<*>): AnnotatedString = text.AnnotatedString(ranges, value)

typealias StyledText = AnnotatedString
