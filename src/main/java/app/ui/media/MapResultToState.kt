/*
 * Turns a page load result into list state: a failure becomes ItemsLoadFailed, and a success
 * becomes ItemsLoaded with one row per item and the page's cursor.
 */
package app.ui.media

import items.ItemsPage
import result.ApiFailure
import result.ApiResult
import result.ApiSuccess

/**
 * Maps a loaded page result to the list UI state.
 */
class MapResultToState(
    val owner: ItemListViewModel,
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(value: ApiResult<*>) {
        owner.uiState.value = when (value) {
            is ApiFailure -> ItemsLoadFailed
            is ApiSuccess<*> -> {
                val items = (value.value as ItemsPage).items
                val nextCursor = (value.value as ItemsPage).nextCursor
                // The last argument is true only when a next cursor exists.
                ItemsLoaded(
                    nextCursor,
                    items.map { item -> ItemRow(item, false) },
                    nextCursor != null,
                )
            }
        }
    }
}
