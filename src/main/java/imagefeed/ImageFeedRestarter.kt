/*
 * Keeps every argument of one ImageFeed call so the runtime can run it again as a two-argument
 * function, handing in the current Composer as the first argument.
 */
package imagefeed

import app.feed.FeedComposables
import app.grok.media.ImageFeedState
import design.FeedScope
import grid.GridState
import layout.Insets
import nestedscroll.NestedScrollHandle
import runtime.Composer
import runtime.RecomposeKt

/** Recomposes FeedComposables.ImageFeed with the arguments of its last run. */
class ImageFeedRestarter(
    private val scope: FeedScope,
    private val state: ImageFeedState,
    private val refreshing: Boolean,
    private val scrollHandle: NestedScrollHandle,
    private val onEvent: (Any?) -> Unit,
    private val onItemAction: (Any?, Any?) -> Unit,
    private val gridState: GridState,
    private val insets: Insets,
    private val selectedId: String?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Only p1 is read, and it must be the Composer or the cast throws ClassCastException; p2 is
     * ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        with(FeedComposables) {
            scope.ImageFeed(state, refreshing, scrollHandle, onEvent, onItemAction, gridState, insets, selectedId, p1 as Composer, RecomposeKt.updateChangedFlags(changed or 1))
        }
        return Unit
    }
}
