// Stands in for the renamed Compose text SpanStyle constructor in its raw (packed) form.
package y5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** A packed TextUnit (unit type in bits 32-39, the float's bits below) as a TextUnit. */
internal fun unpackTextUnit(packed: Long): TextUnit {
    val value = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
    // A packed value whose unit type is neither 1 (Sp) nor 2 (Em) becomes TextUnit.Unspecified and
    // loses its float, whereas the library's TextUnit keeps the packed bits as given.
    return when (packed and 0xff00000000L) {
        1L shl 32 -> TextUnit(value, TextUnitType.Sp)
        2L shl 32 -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

fun P(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
      fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
      textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
      textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: PlatformSpanStyle?, drawStyle: DrawStyle?): SpanStyle =
    SpanStyle(Color(color.toULong()), unpackTextUnit(fontSize), fontWeight, fontStyle, fontSynthesis, fontFamily,
        fontFeatureSettings, unpackTextUnit(letterSpacing), baselineShift, textGeometricTransform, localeList,
        Color(background.toULong()), textDecoration, shadow, platformStyle, drawStyle)
