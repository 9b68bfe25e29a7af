package feed

import app.media.MediaPagingSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import mediastore.ImageRequestQueue
import state.PromptTemplates as PagingState

/**
 * The public feed, page by page: [source]'s pages load on [context] in [scope] (the app's scope, so that a load that
 * a screen started ends even when the screen goes), and their posts' containers are kept in [store].
 */
class PublicFeedRepository(private val source: MediaPagingSource, private val scope: CoroutineScope, private val context: CoroutineContext) {
    /** The ids of the loaded posts' containers, newest first, and how far the paging got. */
    val state: StateFlow<PagingState<Any>> get() = source.state

    /** Where the loaded posts' containers are kept. */
    val store: ImageRequestQueue get() = source.store as ImageRequestQueue

    /** Loads the next page, unless the last one was reached. */
    suspend fun loadMore() = scope.async(context) { source.load() }.await()

    /** Loads the feed again from its first page. */
    suspend fun refresh() = scope.async(context) {
        source.refresh()
        source.load()
    }.await()
}
