// Stands in for the rich-text library's style and text entry points (currentRichTextStyle, Text) under renamed names.
package richtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.currentRichTextStyle
import com.halilibo.richtext.ui.string.RichTextString
import com.halilibo.richtext.ui.string.Text
import composebridge.runComposable

/** The library's currentRichTextStyle of [scope], read in [composer]. */
@Suppress("UNCHECKED_CAST")
fun richTextStyleIn(scope: RichTextScope, composer: Composer): RichTextStyle {
    val read: @Composable () -> RichTextStyle = { scope.currentRichTextStyle }
    return (read as (Composer, Int) -> RichTextStyle).invoke(composer, 0)
}

object RichTexts {
    /**
     * One paragraph of plain [text] in [scope] (the library's Text over a RichTextString). The
     * slots the compiled call leaves unset (modifier, layout callback, overflow, soft wrap, max
     * lines) take the library's defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun paragraph(scope: RichTextScope, text: String, modifier: Any?, onTextLayout: Any?, overflow: Int, softWrap: Boolean,
                  maxLines: Int, composer: Composer, changed: Int) {
        runComposable(composer) {
            with(scope) { Text(RichTextString.Builder().apply { append(text) }.toRichTextString()) }
        }
    }
}
