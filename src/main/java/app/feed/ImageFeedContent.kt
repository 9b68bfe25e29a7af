package app.feed

import design.FeedScope
import gallery.GalleryState
import grid.GridState
import layout.Insets
import loadstate.Loaded
import model.FeedSettings
import nestedscroll.NestedScrollHandle
import runtime.WritableState

/**
 * The loaded feed inside the refreshable box (a composable lambda over BoxScope): the loaded
 * value is the feed's sections, drawn by the feed grid of [PullRefreshContent] on [gridState]
 * without its gallery and templates rows (the feed state carries neither); [selection] holds the
 * selected image.
 */
class ImageFeedContent(
    val scrollHandle: NestedScrollHandle,
    val insets: Insets,
    val gridState: GridState,
    val onItemAction: (Any?, Any?) -> Unit,
    val content: Loaded<*>,
    val scope: FeedScope,
    val innerScrollHandle: NestedScrollHandle,
    val onEvent: (Any?) -> Unit,
    val selectedId: String?,
    val selection: WritableState,
    val visibleItems: WritableState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        PullRefreshContent(
            scrollHandle, insets, gridState, FeedSettings(), emptyList<Any?>(), NO_GALLERY, onEvent, {}, emptyList<Any?>(),
            loading.Loaded(content.value), scope, selectedId, selection,
        ).invoke(p1, p2, p3)

    private companion object {
        val NO_GALLERY = GalleryState()
    }
}
