package paging

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

/**
 * Loads a list page by page. The first page asks for [initialLoadSize] items, the next ones for
 * [pageSize]; [cursorOf] tells where the next page starts (null: no more pages) and [toPageItems]
 * turns a page into the items that are appended to [state].
 */
abstract class PagedSource<Page>(
    private val pageSize: Int,
    private val initialLoadSize: Int,
) {
    private val mutableState = MutableStateFlow(PagingState<Any>())
    private val loadLock = Mutex()

    val state: StateFlow<PagingState<Any>> = mutableState.asStateFlow()

    abstract suspend fun fetchPage(pageSize: Int, cursor: String?): ApiResult<Page, Throwable>

    abstract fun cursorOf(page: Page): String?

    abstract fun toPageItems(page: Page): List<Any>

    /** Loads the next page, unless the last one was reached. One load runs at a time. */
    suspend fun load() {
        loadLock.withLock {
            val current = mutableState.value
            if (current.endReached) return
            val first = current.items.isEmpty() && current.nextCursor == null
            mutableState.update { it.copy(isLoading = true, error = null) }
            when (val result = fetchPage(if (first) initialLoadSize else pageSize, current.nextCursor)) {
                is ApiSuccess -> {
                    val page = result.value
                    val next = cursorOf(page)
                    val items = toPageItems(page)
                    mutableState.update {
                        it.copy(
                            items = it.items + items,
                            nextCursor = next,
                            endReached = next == null,
                            isLoading = false,
                        )
                    }
                }
                is ApiFailure -> mutableState.update { it.copy(isLoading = false, error = result.error) }
            }
        }
    }

    /** Drops what was loaded, so that the next load starts again from the first page. */
    suspend fun refresh() {
        loadLock.withLock { mutableState.value = PagingState() }
    }

    /** Clears a running or failed load, so that the list can be loaded again. */
    fun clearPending() {
        mutableState.update { it.copy(isLoading = false, error = null) }
    }
}
