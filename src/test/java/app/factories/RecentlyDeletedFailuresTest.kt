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

/** A failed delete keeps the entry and clears its in-progress flag; a failed first load shows the error state. */
class RecentlyDeletedFailuresTest {
    private val item = HistoryItem(ItemKey("c1"), "Trip", 1L)

    private fun source(load: Boolean) = object : HistoryListDataSource {
        override suspend fun listItems(cursor: String?) =
            if (load) ApiSuccess(ListResponse(listOf(item), "next")) else ApiFailure(IllegalStateException("offline"))
        override suspend fun fetchItem(key: ItemKey) = ApiSuccess(item)
        override suspend fun restoreItem(key: ItemKey) = ApiSuccess(Unit)
        override suspend fun deleteItem(key: ItemKey) = ApiFailure(IllegalStateException("refused"))
    }

    @Test
    fun failedDeleteKeepsEntry() = runBlocking {
        val store = ListModule.provideStore(source(load = true), Dispatchers.Default)
        try {
            withTimeout(10_000) {
                val loaded = store.readonlyState.first { it is Data } as Data
                assertEquals("next", loaded.cursor)
                assertEquals(true, loaded.canLoadMore)
                val done = CompletableDeferred<Any>()
                store.deleteItem(item.key) { done.complete(it) }
                done.await()
                assertEquals(listOf(Item(item, isLoading = false)), (store.readonlyState.value as Data).items)
            }
        } finally {
            store.onDestroy()
        }
    }

    @Test
    fun failedLoadShowsError() = runBlocking {
        val store = ListModule.provideStore(source(load = false), Dispatchers.Default)
        try {
            withTimeout(10_000) {
                assertSame(RecentlyDeletedErrorState.INSTANCE, store.readonlyState.first { it is RecentlyDeletedErrorState })
            }
        } finally {
            store.onDestroy()
        }
    }
}
