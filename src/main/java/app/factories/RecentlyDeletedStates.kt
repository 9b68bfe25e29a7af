package app.factories

import history.HistoryItem
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/** The first page is loading. */
data object Loading : RecentlyDeletedState

/** The first page could not be loaded. */
data object Error : RecentlyDeletedState

/**
 * One recently deleted conversation; [isLoading] is set while a call about it is running.
 */
@Serializable(with = ItemSerializer::class)
data class Item(
    val historyItem: HistoryItem,
    val isLoading: Boolean = false,
) {
    /** Used by ItemSerializer: [bits] tells which elements were read (0x1 item, 0x2 flag). */
    constructor(bits: Int, historyItem: HistoryItem?, isLoading: Boolean) : this(
        historyItem ?: throw SerializationException("Field 'historyItem' is required for type Item, but it was missing"),
        if (bits and 0x2 != 0) isLoading else false,
    )

    /** The entry's history item, the same as [historyItem]. */
    val item: HistoryItem get() = historyItem
}

/** Turns each full load of the data source into the store's state, through [LoadItemsEffect]. */
class CollectEventsLambda(
    private val store: RecentlyDeletedStore,
) : suspend (api.ApiResult<historydata.ListResponse>) -> Unit {
    override suspend fun invoke(event: api.ApiResult<historydata.ListResponse>) = LoadItemsEffect(store, event)
}

/**
 * Runs [block], the call about the item with [key] (restoring it, or deleting it for good), through
 * [RemoveItemEffect]: on success the item leaves the list; on failure its loading flag is cleared.
 */
class DeleteItemLambda(
    private val block: suspend () -> Any?,
    private val store: RecentlyDeletedStore,
    private val key: ids.ItemKey,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        RemoveItemEffect({ block() as api.ApiResult<Unit> }, store, key)
}
