// Stands in for the rich-text library's Markdown entry point (compiled form) under a renamed name.
package markdown

import androidx.compose.runtime.Composer
import com.halilibo.richtext.markdown.AstBlockNodeComposer
import com.halilibo.richtext.ui.RichTextScope
import markdownconfig.MarkdownOptions

object Markdown {
    /**
     * Markdown(content, parseOptions, astBlockNodeComposer) in [scope], through Ua.c_2.g; the
     * arguments the served library has no parameter for are not passed on.
     */
    @JvmStatic
    fun render(scope: RichTextScope, content: String, options: MarkdownOptions?, fourth: Any?, handler: Any?,
               sixth: Any?, seventh: Any?, composer: Composer, changed: Int, defaults: Int) {
        Ua.c_2.g(scope, content, options?.toParseOptions(), fourth, handler as? AstBlockNodeComposer, sixth, seventh,
            composer, changed, defaults)
    }
}
