// Stand-in for a renamed merged helper class: the rich-text library's Markdown entry point, and Guava's checkNotNull.
package Ua

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.halilibo.richtext.commonmark.CommonMarkdownParseOptions
import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.markdown.AstBlockNodeComposer
import com.halilibo.richtext.ui.RichTextScope
import composebridge.runComposable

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

    /**
     * Markdown in compiled form: (scope, content, parseOptions, options, astBlockNodeComposer,
     * callback, seventh) then the composer, the changed flags and the defaults mask (a left-out
     * parameter comes as null). Runs [g].
     */
    @JvmStatic
    fun g(
        scope: RichTextScope,
        content: String,
        parseOptions: CommonMarkdownParseOptions?,
        fourth: Any?,
        astBlockNodeComposer: AstBlockNodeComposer?,
        callback: Any?,
        seventh: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            g(scope, content, parseOptions, fourth, astBlockNodeComposer, callback, seventh)
        }
    }

    /** Preconditions.checkNotNull: [reference], which must not be null. */
    @JvmStatic
    fun <T : Any> z(reference: T?): T = com.google.common.base.Preconditions.checkNotNull(reference)

    /** LazyGridSpan's GridItemSpan(currentLineSpan): a span of that many cells. */
    @JvmStatic
    fun c(currentLineSpan: Int): androidx.compose.foundation.lazy.grid.GridItemSpan =
        androidx.compose.foundation.lazy.grid.GridItemSpan(currentLineSpan)
}
