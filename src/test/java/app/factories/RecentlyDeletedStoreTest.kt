package app.factories

import history.HistoryItem
import historydata.HistoryListDataSource
import historydata.ListResponse
import ids.ItemKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import modules.ListModule
import org.junit.Assert.assertEquals
import org.junit.Test
import results.ApiFailure
import results.ApiSuccess

/**
 * A call about an item of the recently deleted list that fails (here, deleting it for good) keeps the entry and
 * clears its in-progress flag.
 */
class RecentlyDeletedStoreTest {
    private val first = HistoryItem(ItemKey("c1"), "Trip", 1L)
    private val second = HistoryItem(ItemKey("c2"), "Recipes", 2L)

    private val source = object : HistoryListDataSource {
        override suspend fun listItems(cursor: String?) = ApiSuccess(ListResponse(listOf(first, second), "next"))
        override suspend fun restoreItem(key: ItemKey) = ApiSuccess(Unit)
        override suspend fun deleteItem(key: ItemKey) = ApiFailure(IllegalStateException("refused"))
    }

    @Test
    fun failedDeleteKeepsEntry() = runBlocking {
        val store = ListModule.provideStore(source, Dispatchers.Default)
        try {
            withTimeout(10_000) {
                store.readonlyState.first { it is Data }
                // The item is flagged at once, so the first state without a flag is the one after the call.
                store.deleteItem(first.key, FetchItemLambda(store, first.key))
                val after = store.readonlyState.first { it is Data && it.items.none(Item::isLoading) } as Data
                assertEquals(listOf(Item(first, isLoading = false), Item(second)), after.items)
            }
        } finally {
            store.onDestroy()
        }
    }
}
