package app.richtext

import androidx.compose.runtime.Composer
import app.itemdraw.ItemDrawHelpers
import composebridge.runComposable

/** Rich text. Called in compiled-Compose form. */
object RichTextUi {
    /** Draws the markdown of [host] with [content], which gets the host and the phrase options. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun RichTextMarkdown(
        host: Any?,
        helpers: ItemDrawHelpers,
        content: Function4<*, *, *, *, *>,
        options: Any?,
        overflow: Any?,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        (content as (Any?, Any?, Composer, Int) -> Any?).invoke(host, options, androidx.compose.runtime.currentComposer, 0)
    }
}
