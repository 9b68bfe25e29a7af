package app.factories

import history.HistoryItem
import historydata.HistoryListDataSource
import historydata.ListResponse
import ids.ItemKey
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import modules.ListModule
import org.junit.Assert.assertEquals
import org.junit.Test
import results.ApiSuccess

/** The store loads the recently deleted list when created; deleting an item removes it once the call succeeds. */
class RecentlyDeletedStoreTest {
    @Test
    fun loadsThenDeletes() = runBlocking {
        val first = HistoryItem(ItemKey("c1"), "Trip", 1L)
        val second = HistoryItem(ItemKey("c2"), "Recipes", 2L)
        val deleted = mutableListOf<ItemKey>()
        val source = object : HistoryListDataSource {
            override suspend fun listItems(cursor: String?) = ApiSuccess(ListResponse(listOf(first, second), null))
            override suspend fun fetchItem(key: ItemKey) = ApiSuccess(first)
            override suspend fun restoreItem(key: ItemKey) = ApiSuccess(Unit)
            override suspend fun deleteItem(key: ItemKey) = ApiSuccess(Unit).also { deleted += key }
        }
        val store = ListModule.provideStore(source, Dispatchers.Default)
        try {
            withTimeout(10_000) {
                val loaded = store.readonlyState.first { it is Data } as Data
                assertEquals(listOf(first, second), loaded.items.map { it.historyItem })
                val done = CompletableDeferred<Any>()
                store.deleteItem(first.key) { done.complete(it) }
                assertEquals(ApiSuccess(Unit), done.await())
                assertEquals(listOf(Item(second)), (store.readonlyState.value as Data).items)
                assertEquals(listOf(first.key), deleted)
            }
        } finally {
            store.onDestroy()
        }
    }
}
