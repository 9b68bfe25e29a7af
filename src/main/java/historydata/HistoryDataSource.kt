package historydata

import api.ApiResult
import history.HistoryItem
import ids.ItemKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** One page of history items; a null [cursor] marks the last page. */
data class ListResponse(
    val items: List<HistoryItem>,
    val cursor: String?,
)

/**
 * The server calls behind a history list.
 */
interface HistoryListDataSource {
    /** The page that starts at [cursor] (the first page for null). */
    suspend fun listItems(cursor: String?): ApiResult<ListResponse>

    /** Restores the item with [key]. */
    suspend fun restoreItem(key: ItemKey): ApiResult<Unit>

    /** Deletes the item with [key] for good. */
    suspend fun deleteItem(key: ItemKey): ApiResult<Unit>
}

/**
 * A history list that loads pages in [scope] and publishes the result of each full (re)load on
 * [events]; page requests run on [ioContext].
 */
class HistoryDataSource(
    val source: HistoryListDataSource,
    val scope: CoroutineScope,
    val ioContext: CoroutineContext,
) {
    internal val mutableEvents = MutableSharedFlow<ApiResult<ListResponse>>(replay = 1)

    /** The result of the latest full load, replayed to a new collector. */
    val events: Flow<ApiResult<ListResponse>> get() = mutableEvents
}

/** Loads the first page and publishes it on the data source's events. */
class LoadInitialBlock(private val dataSource: HistoryDataSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.mutableEvents.emit(dataSource.source.listItems(null))
    }
}

/** Loads the page that starts at [cursor]. */
class LoadPagesBlock(
    private val dataSource: HistoryDataSource,
    private val cursor: String?,
) : suspend (CoroutineScope) -> ApiResult<ListResponse> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<ListResponse> =
        dataSource.source.listItems(cursor)
}

/** Deletes the item with [key] for good: the call that the delete confirmation sends. */
class FetchItemBlock(
    private val dataSource: HistoryDataSource,
    private val key: ItemKey,
) : suspend (CoroutineScope) -> ApiResult<Unit> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<Unit> =
        dataSource.source.deleteItem(key)
}

/** Restores the item with [key], then reloads the list from its first page. */
class RefreshBlock(
    private val dataSource: HistoryDataSource,
    private val key: ItemKey,
) : suspend (CoroutineScope) -> ApiResult<Unit> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<Unit> {
        val result = dataSource.source.restoreItem(key)
        dataSource.mutableEvents.emit(dataSource.source.listItems(null))
        return result
    }
}
