// Stands in for the renamed Compose text ParagraphStyle constructor in its raw (packed) form.
package y5

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

/** The value classes' raw values are their hash codes (an Int's hash code is itself). */
fun D_2(textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent?,
        platformStyle: PlatformParagraphStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int,
        textMotion: TextMotion?): ParagraphStyle =
    ParagraphStyle(
        TextAlign.values().firstOrNull { it.hashCode() == textAlign } ?: TextAlign.Unspecified,
        listOf(TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr,
            TextDirection.ContentOrRtl).firstOrNull { it.hashCode() == textDirection } ?: TextDirection.Unspecified,
        unpackTextUnit(lineHeight), textIndent, platformStyle, lineHeightStyle,
        listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph).firstOrNull { it.hashCode() == lineBreak }
            ?: LineBreak.Unspecified,
        listOf(Hyphens.None, Hyphens.Auto).firstOrNull { it.hashCode() == hyphens } ?: Hyphens.Unspecified,
        textMotion)
