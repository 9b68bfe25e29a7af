/*
 * Turns a list load result into store state. On success, each entry becomes an unselected
 * RecentlyDeletedEntry, kept with the cursor. On failure, the error state is set.
 */
package app.factories

import app.entries.FeedEntry
import app.media.ApiFailure
import app.media.ApiResult
import app.media.ApiSuccess
import app.media.ListResponse

suspend fun LoadItemsEffect(store: RecentlyDeletedStore, loadResult: ApiResult<ListResponse<FeedEntry>>) {
    when (loadResult) {
        is ApiSuccess -> {
            val response = loadResult.value
            val items = response.items.map { RecentlyDeletedEntry(it, false) }
            val cursor = response.cursor
            // The third argument is true exactly when the cursor is non-null.
            store.state.value =
                RecentlyDeletedData(
                    cursor,
                    items,
                    cursor != null
                )
        }
        is ApiFailure ->
            store.state.value =
                RecentlyDeletedErrorState.INSTANCE
    }
}
