// Stands in for the renamed fields of Compose text's TextStyle and SpanStyle in their raw (packed) form.
package J5

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/** A TextUnit packed as the library stores it: unit type in bits 32-39, the float's bits below. */
internal fun packTextUnit(unit: TextUnit): Long {
    val type = when {
        unit.isSp -> 1L shl 32
        unit.isEm -> 2L shl 32
        else -> 0L
    }
    return type or (java.lang.Float.floatToRawIntBits(unit.value).toLong() and 0xffffffffL)
}

/** TextStyle.spanStyle / paragraphStyle / platformStyle. */
val TextStyle.a: SpanStyle get() = toSpanStyle()
val TextStyle.b: ParagraphStyle get() = toParagraphStyle()
val TextStyle.c: PlatformTextStyle? get() = platformStyle

/** SpanStyle's fields: color and background packed, text units packed. */
val SpanStyle.a: Long get() = color.value.toLong()
val SpanStyle.b: Long get() = packTextUnit(fontSize)
val SpanStyle.c: FontWeight? get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
val SpanStyle.f: FontFamily? get() = fontFamily
val SpanStyle.g: String? get() = fontFeatureSettings
val SpanStyle.h: Long get() = packTextUnit(letterSpacing)
val SpanStyle.i: BaselineShift? get() = baselineShift
val SpanStyle.j: TextGeometricTransform? get() = textGeometricTransform
val SpanStyle.k: LocaleList? get() = localeList
val SpanStyle.l: Long get() = background.value.toLong()
val SpanStyle.m: TextDecoration? get() = textDecoration
val SpanStyle.n: Shadow? get() = shadow
val SpanStyle.o_3: PlatformSpanStyle? get() = platformStyle
val SpanStyle.p: DrawStyle? get() = drawStyle

/** FontStyle.value. */
val FontStyle.a: Int get() = value

/** FontSynthesis's flags: 0 none, 1 weight, 2 style, 0xffff all. */
val FontSynthesis.a: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 1
        FontSynthesis.Style -> 2
        else -> 0xffff
    }

/** BaselineShift.multiplier, and BaselineShift(multiplier). */
val BaselineShift.a: Float get() = multiplier
fun a(multiplier: Float): BaselineShift = BaselineShift(multiplier)
