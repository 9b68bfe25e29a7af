// Stand-in for a renamed merged helper class: the rich-text library's Markdown entry point.
package Ua

import androidx.compose.runtime.Composable
import com.halilibo.richtext.commonmark.CommonMarkdownParseOptions
import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.markdown.AstBlockNodeComposer
import com.halilibo.richtext.ui.RichTextScope

object c_2 {
    /**
     * Markdown(content, parseOptions, astBlockNodeComposer) in [scope]. The served library has no
     * parameter for [fourth], [callback] and [seventh], so they are not passed on.
     */
    @Composable
    @JvmStatic
    fun g(
        scope: RichTextScope,
        content: String,
        parseOptions: CommonMarkdownParseOptions?,
        fourth: Any?,
        astBlockNodeComposer: AstBlockNodeComposer?,
        callback: Any?,
        seventh: Any?,
    ) {
        with(scope) {
            Markdown(content, parseOptions ?: CommonMarkdownParseOptions.Default, astBlockNodeComposer)
        }
    }
}
