// Stand-in for the rich-text library's RichTextStringStyle constructor under its renamed name.
package Tc

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.halilibo.richtext.ui.string.RichTextStringStyle

/** A RichTextStringStyle with the given code and link styles; the rest stay at their defaults. */
fun p_2(codeStyle: SpanStyle?, linkStyle: TextLinkStyles?): RichTextStringStyle =
    RichTextStringStyle(codeStyle = codeStyle, linkStyle = linkStyle)
