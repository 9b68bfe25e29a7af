// Stands in for the rich-text library's scope and text locals (richtext-ui RichTextScope, currentRichTextStyle, currentContentColor, its Text over an AnnotatedString).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.text.core

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.currentContentColor
import com.halilibo.richtext.ui.currentRichTextStyle
import com.halilibo.richtext.ui.string.RichTextStringStyle
import com.halilibo.richtext.ui.Text as RichTextText

typealias TextContext = RichTextScope

/** The string styles of the current rich-text style; [format] is null when none is set. */
class TextStyles(val format: RichTextStringStyle?)

@Composable
fun TextContext.styles(): TextStyles = TextStyles(currentRichTextStyle.stringStyle)

@Composable
fun TextContext.textColor(): Color = currentContentColor

@Composable
fun TextContext.Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
) {
    RichTextText(text, modifier, onTextLayout, overflow, softWrap, maxLines, inlineContent)
}
