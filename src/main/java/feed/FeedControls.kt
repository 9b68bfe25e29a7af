package feed

import androidx.compose.runtime.Composer
import app.backanim.ContentLauncher
import app.ui.nav.ItemDrawHelpers
import app.ui4.ComposeUpdateLambda

/**
 * The drawing page's editor in the compiled form that its restart lambda (app.ui4.ComposeUpdateLambda variant 1)
 * calls again.
 */
object FeedControls {

    /**
     * The home pager's drawing [page] with the callback [onChange] that its restart lambda hands back; it draws the
     * page's content, as no file shows more of it.
     */
    @JvmStatic
    fun ItemDrawEditor(page: ItemDrawHelpers, onChange: (Any?) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1502373386)
        ContentLauncher.drawPage(page, composer)
        composer.endRestartGroup()?.updateScope(ContentLauncher.restartBlock(ComposeUpdateLambda(page, onChange, changed, 1)))
    }
}
