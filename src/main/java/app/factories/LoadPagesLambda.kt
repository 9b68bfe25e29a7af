/*
 * Fetches the page after a cursor on the IO context, then merges it into the store's state with a
 * compare-and-set retry loop. store.loading is raised around the whole call.
 */
package app.factories

import results.ApiFailure
import api.ApiResult
import results.ApiSuccess
import historydata.ListResponse
import historydata.LoadPagesBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the page that follows the cursor of [initialState] and appends its items
 * to the loaded state.
 */
class LoadPagesLambda(
    private val store: RecentlyDeletedStore,
    private val initialState: Data,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.loading = true

        // The request runs once, before the loop, so a retry after a lost compareAndSet reuses the
        // same result instead of fetching again.
        val res: ApiResult<ListResponse> =
            withContext(store.dataSource.ioContext, LoadPagesBlock(store.dataSource, initialState.cursor))

        with(store.state) {
            var oldVal: RecentlyDeletedState
            var newVal: RecentlyDeletedState

            do {
                oldVal = value
                newVal = when (oldVal) {
                    is Loading, is Error -> oldVal
                    is Data -> when (res) {
                        is ApiSuccess -> res.value.let { data ->
                            val items = oldVal.items
                            // New items are appended to the current state's items, not to those of
                            // initialState; for example, 20 loaded items plus 10 fetched gives 30,
                            // with every new one having isLoading false.
                            val newItems = items + data.items.map { historyItem ->
                                Item(historyItem = historyItem, isLoading = false)
                            }
                            // A null cursor in the response ends paging, because canLoadMore
                            // becomes false.
                            val cursor = data.cursor
                            oldVal.let {
                                Data(
                                    cursor = cursor,
                                    items = newItems,
                                    canLoadMore = cursor != null,
                                )
                            }
                        }
                        is ApiFailure -> oldVal
                    }
                    else -> oldVal
                }
            } while (!compareAndSet(oldVal, newVal))
        }

        store.loading = false
    }
}
