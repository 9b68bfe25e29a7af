/*
 * Checks ItemListViewModel against an in-memory repository whose page always holds "a" and "b"
 * with next cursor "c2". The test reads the loaded state straight after construction, so it
 * expects loading to finish while the view model is built. The unconfined scope and the
 * repository's empty ioContext bring no dispatcher that would move that work onto another thread.
 */
package app.ui.media

import items.ItemRepository
import items.ItemsPage
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ApiResult
import results.ApiFailure
import results.ApiSuccess

/** The item list loads its first page into rows, and a failed item action is sent once for a retry. */
class ItemListViewModelTest {
    private val repository = object : ItemRepository {
        override val ioContext: CoroutineContext = EmptyCoroutineContext
        override suspend fun loadPage(cursor: String?): ApiResult<ItemsPage> =
            ApiSuccess(ItemsPage(listOf("a", "b"), nextCursor = "c2"))
        // Only the id "b" gets an ApiFailure; every other id succeeds.
        override suspend fun runAction(entityId: String): ApiResult<*> =
            if (entityId == "b") ApiFailure(IllegalStateException("no")) else ApiSuccess(Unit)
    }

    @Test
    fun loadsRowsAndReportsFailedAction() = runBlocking {
        val viewModel = ItemListViewModel(repository, CoroutineScope(Dispatchers.Unconfined))
        assertEquals(ItemsLoaded("c2", listOf(ItemRow("a", false), ItemRow("b", false)), true), viewModel.state.value)
        viewModel.onItemAction("a")
        viewModel.onItemAction("b")
        // withTimeout bounds the wait to five seconds, so a missing effect fails the test instead
        // of hanging it.
        assertEquals(ItemActionFailed("b"), withTimeout(5_000) { viewModel.effects.receive() })
        // tryReceive on an empty channel gives a failed result, so getOrNull is null; this shows
        // the successful action on "a" sent nothing.
        assertEquals(null, viewModel.effects.tryReceive().getOrNull())
    }
}
