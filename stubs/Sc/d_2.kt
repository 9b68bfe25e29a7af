// Stand-in for the rich-text library's BasicRichText under its renamed name.
package Sc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.halilibo.richtext.ui.BasicRichText
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.RichTextStyle

object d_2 {
    /** BasicRichText(modifier, style, children). */
    @Composable
    @JvmStatic
    fun a(modifier: Modifier, style: RichTextStyle?, children: @Composable RichTextScope.() -> Unit) =
        BasicRichText(modifier, style, children)
}
