// Stand-in for the rich-text library's RichTextStyle constructor under its renamed name.
package Rc

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.halilibo.richtext.ui.BlockQuoteGutter
import com.halilibo.richtext.ui.CodeBlockStyle
import com.halilibo.richtext.ui.ListStyle
import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.string.RichTextStringStyle

/** A RichTextStyle; each null leaves that part at the theme's default. */
fun Q_2(
    paragraphSpacing: TextUnit?,
    headingStyle: ((Int, TextStyle) -> TextStyle)?,
    listStyle: ListStyle?,
    blockQuoteGutter: BlockQuoteGutter?,
    codeBlockStyle: CodeBlockStyle?,
    stringStyle: RichTextStringStyle?,
): RichTextStyle = RichTextStyle(
    paragraphSpacing = paragraphSpacing,
    headingStyle = headingStyle,
    listStyle = listStyle,
    blockQuoteGutter = blockQuoteGutter,
    codeBlockStyle = codeBlockStyle,
    stringStyle = stringStyle,
)
