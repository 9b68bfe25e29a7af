package app.factories

import historydata.HistoryDataSource
import ids.ItemKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lifecycle.Destroyable
import kotlin.coroutines.CoroutineContext

/**
 * Store that handles "Recently Deleted" state and its paging.
 * Loading is started as soon as the store is created.
 *
 * @property dataSource The datasource that will be used to fetch and delete items
 */
class RecentlyDeletedStore(
    val dataSource: HistoryDataSource,
    context: CoroutineContext,
) : Destroyable {
    /**
     * Coroutine scope used for triggering all coroutines
     */
    val scope = CoroutineScope(context)

    /**
     * Whether a page is currently being loaded
     */
    var loading = false

    /**
     * State to hold data. Initial state is loading.
     */
    val state = MutableStateFlow<RecentlyDeletedState>(Loading)

    /**
     * Readonly state to be exposed for UI to collect
     */
    val readonlyState: StateFlow<RecentlyDeletedState> = state.asStateFlow()

    /**
     * Fetch data as soon as Store gets created!
     */
    init {
        // This stays after the property initializers, because the launched coroutine writes to
        // state.
        scope.launch(block = LoadInitialLambda(this))
    }

    /**
     * Delete the item with the provided [selectionKey]
     */
    fun deleteItem(selectionKey: ItemKey, block: suspend () -> Any?) {
        // If we do not have existing state, we have nothing to do!
        (state.value as? Data)?.let {

            // Flag item as "still loading data" before we send our call to backend
            state.update { currentState ->
                when (currentState) {
                    // Loading or error state: just pass state along
                    is Loading, is Error -> currentState
                    is Data -> {
                        // Only the item whose key equals selectionKey is flagged; if none matches,
                        // the items are unchanged.
                        val newItems = currentState.items.map { item ->
                            when (item.historyItem.key) {
                                selectionKey -> item.copy(isLoading = true)
                                else -> item
                            }
                        }
                        // Cursor and canLoadMore are kept, so paging continues from the same
                        // position.
                        currentState.copyWithItems(newItems)
                    }
                    else -> currentState
                }
            }

            // The rest of the deletion runs in the store's scope
            scope.launch(block = DeleteItemLambda(block, this, selectionKey))
        }
    }

    /**
     * Clean up the scope as soon as this store gets destroyed.
     */
    override fun onDestroy() {
        // This cancels every coroutine launched in scope, including the event collection started
        // by LoadInitialLambda.
        scope.cancel(null)
    }
}
