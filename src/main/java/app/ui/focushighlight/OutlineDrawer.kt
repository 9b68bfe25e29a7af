package app.ui.focushighlight

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import video.option.FeedListener

class OutlineDrawer(
    private val highlightedIndex: FeedListener?,
    private val focusRequestKey: FeedListener?,
    private val borderWidthPx: Float
) : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(cacheScope: CacheDrawScope): DrawResult {
        return cacheScope.onDrawWithContent {
            val highlight = highlightedIndex ?: run {
                // nothing highlighted: just draw content
                drawContent()
                return@onDrawWithContent
            }

            if (highlight == focusRequestKey) {
                // keys match: outline goes beneath the content
                drawScrim(borderWidthPx)
            }

            drawContent()

            // This is the exact negation of the earlier check, so a non-null highlight gets one
            // scrim per draw, below or above the content, never both.
            if (highlight != focusRequestKey) {
                // keys differ: outline goes on top of the content
                drawScrim(borderWidthPx)
            }
        }
    }
}
