/*
 * Runs a removal call, then updates the store's state. On success, loaded data loses every entry
 * whose feedEntry equals selectionKey. On failure, that entry is kept with selected cleared. Empty
 * and error states pass through unchanged.
 */
package app.factories

import app.feed.FeedEntryData
import app.media.ApiFailure
import app.media.ApiResult
import app.media.ApiSuccess
import kotlinx.coroutines.flow.update

suspend fun RemoveItemEffect(
    block: suspend () -> ApiResult<Unit>,
    store: RecentlyDeletedStore,
    selectionKey: FeedEntryData
) {
    // The call completes before the state is touched. update then applies the change to whatever
    // state is current, retrying if the state changes concurrently.
    val removeResult = block()

    store.state.update { value ->
        when (value) {
            is RecentlyDeletedEmpty -> value
            is RecentlyDeletedErrorState -> value
            is RecentlyDeletedData ->
                when (removeResult) {
                    is ApiSuccess -> {
                        // Drop the removed entry
                        value.copy(
                            items = value.items.filter {
                                // Every entry matching the key is dropped. If nothing matches, the
                                // list keeps the same contents.
                                it.entry.feedEntry != selectionKey
                            }
                        )
                    }
                    is ApiFailure -> {
                        // Keep the entry but clear its selection
                        value.copy(
                            items = value.items.map {
                                if (it.entry.feedEntry == selectionKey) {
                                    it.copy(selected = false)
                                } else {
                                    it
                                }
                            }
                        )
                    }
                }
            else -> value
        }
    }
}
