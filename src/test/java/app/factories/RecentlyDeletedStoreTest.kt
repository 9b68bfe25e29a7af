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
import org.junit.Assert.assertSame
import org.junit.Test
import results.ApiFailure
import results.ApiSuccess

/**
 * The store loads the recently deleted list when created; deleting an item removes it once the call succeeds, a
 * failed delete keeps the entry and clears its in-progress flag, and a failed first load shows the error state.
 */
class RecentlyDeletedStoreTest {
    private val first = HistoryItem(ItemKey("c1"), "Trip", 1L)
    private val second = HistoryItem(ItemKey("c2"), "Recipes", 2L)
    private val deleted = mutableListOf<ItemKey>()

    private fun source(load: Boolean, delete: Boolean) = object : HistoryListDataSource {
        override suspend fun listItems(cursor: String?) =
            if (load) ApiSuccess(ListResponse(listOf(first, second), "next")) else ApiFailure(IllegalStateException("offline"))
        override suspend fun fetchItem(key: ItemKey) = ApiSuccess(first)
        override suspend fun restoreItem(key: ItemKey) = ApiSuccess(Unit)
        override suspend fun deleteItem(key: ItemKey) =
            if (delete) ApiSuccess(Unit).also { deleted += key } else ApiFailure(IllegalStateException("refused"))
    }

    /** Runs [block] on a store that the list module builds over [source], destroyed afterwards. */
    private fun onStore(source: HistoryListDataSource, block: suspend (RecentlyDeletedStore) -> Unit) = runBlocking {
        val store = ListModule.provideStore(source, Dispatchers.Default)
        try {
            withTimeout(10_000) { block(store) }
        } finally {
            store.onDestroy()
        }
    }

    private suspend fun delete(store: RecentlyDeletedStore): Any {
        val done = CompletableDeferred<Any>()
        store.deleteItem(first.key) { done.complete(it) }
        return done.await()
    }

    @Test
    fun loadsThenDeletes() = onStore(source(load = true, delete = true)) { store ->
        val loaded = store.readonlyState.first { it is Data } as Data
        assertEquals(listOf(first, second), loaded.items.map { it.historyItem })
        assertEquals("next", loaded.cursor)
        assertEquals(true, loaded.canLoadMore)
        assertEquals(ApiSuccess(Unit), delete(store))
        assertEquals(listOf(Item(second)), (store.readonlyState.value as Data).items)
        assertEquals(listOf(first.key), deleted)
    }

    @Test
    fun failedDeleteKeepsEntry() = onStore(source(load = true, delete = false)) { store ->
        store.readonlyState.first { it is Data }
        delete(store)
        assertEquals(listOf(Item(first, isLoading = false), Item(second)), (store.readonlyState.value as Data).items)
    }

    @Test
    fun failedLoadShowsError() = onStore(source(load = false, delete = true)) { store ->
        assertSame(RecentlyDeletedErrorState.INSTANCE, store.readonlyState.first { it is RecentlyDeletedErrorState })
    }
}
