// Stands in for Material3 Text / LocalTextStyle / ProvideTextStyle under a renamed class (Text in compiled form, with the autoSize slot).
package app.lambdas2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import composebridge.runComposable

object a5_2 {
    /** LocalTextStyle. */
    @JvmField
    val a: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    /** ProvideTextStyle(value, content) in compiled form. */
    @JvmStatic
    fun a(value: TextStyle, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) {
        runComposable(composer) { ProvideTextStyle(value) { content.invoke(currentComposer, 0) } }
    }

    private fun color(packed: Long, isDefault: Boolean): Color = if (isDefault) Color.Unspecified else Color(packed.toULong())

    private fun unit(packed: Long, isDefault: Boolean): TextUnit {
        if (isDefault) return TextUnit.Unspecified
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
     * in compiled form; bit n of [defaults] marks parameter n as left out. The autoSize slot is not served
     * by the Material3 version on the class path and is not applied.
     */
    @JvmStatic
    fun d(
        text: Any?,
        modifier: Modifier?,
        color: Long,
        autoSize: Any?,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?,
        style: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun left(bit: Int) = defaults and (1 shl bit) != 0
        runComposable(composer) {
            val m = if (left(1) || modifier == null) Modifier else modifier
            val c = color(color, left(2))
            val size = unit(fontSize, left(4))
            val spacing = unit(letterSpacing, left(8))
            val height = unit(lineHeight, left(11))
            val fs = if (left(5)) null else fontStyle as FontStyle?
            val fw = if (left(6)) null else fontWeight as FontWeight?
            val ff = if (left(7)) null else fontFamily as FontFamily?
            val td = if (left(9)) null else textDecoration as TextDecoration?
            val ta = if (left(10)) null else textAlign as TextAlign?
            val ov = if (left(12)) TextOverflow.Clip else when (overflow) {
                // Any overflow value other than 2 (Ellipsis) or 3 (Visible) is drawn as Clip,
                // instead of being passed through as the TextOverflow it encodes.
                2 -> TextOverflow.Ellipsis
                3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            }
            val wrap = if (left(13)) true else softWrap
            val max = if (left(14)) Int.MAX_VALUE else maxLines
            val min = if (left(15)) 1 else minLines
            val layout = if (left(16) || onTextLayout == null) ({ _: TextLayoutResult -> }) else onTextLayout
            val st = if (left(17) || style == null) LocalTextStyle.current else style as TextStyle
            // A text that is not an AnnotatedString is drawn through its toString(), and null as
            // an empty string, where Material3's Text takes only a String or an AnnotatedString.
            if (text is AnnotatedString) {
                Text(text, m, c, fontSize = size, fontStyle = fs, fontWeight = fw, fontFamily = ff, letterSpacing = spacing, textDecoration = td, textAlign = ta, lineHeight = height, overflow = ov, softWrap = wrap, maxLines = max, minLines = min, inlineContent = emptyMap(), onTextLayout = layout, style = st)
            } else {
                Text(text?.toString() ?: "", m, c, fontSize = size, fontStyle = fs, fontWeight = fw, fontFamily = ff, letterSpacing = spacing, textDecoration = td, textAlign = ta, lineHeight = height, overflow = ov, softWrap = wrap, maxLines = max, minLines = min, onTextLayout = layout, style = st)
            }
        }
    }
    /**
     * Text(AnnotatedString, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
     * onTextLayout, style) in the compiled form that carries no defaults mask: a zero value (or null)
     * stands for the parameter's default; [softWrap] is taken as given. Inline content is not served here.
     */
    @JvmStatic
    fun c(
        text: Any?,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Any?,
        onTextLayout: Function1<TextLayoutResult, Unit>?,
        style: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // A maxLines or minLines of 0 becomes the default here (Int.MAX_VALUE and 1), where
        // Material3's Text rejects a value below 1; for example, minLines 0 sets bit 15, so d
        // draws with minLines 1.
        var defaults = 0
        if (modifier == null) defaults = defaults or (1 shl 1)
        if (fontSize == 0L) defaults = defaults or (1 shl 4)
        if (letterSpacing == 0L) defaults = defaults or (1 shl 8)
        if (lineHeight == 0L) defaults = defaults or (1 shl 11)
        if (overflow == 0) defaults = defaults or (1 shl 12)
        if (maxLines == 0) defaults = defaults or (1 shl 14)
        if (minLines == 0) defaults = defaults or (1 shl 15)
        d(
            text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, defaults,
        )
    }
}
