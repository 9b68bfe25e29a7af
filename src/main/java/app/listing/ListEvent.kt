package app.listing

import app.list.FetchedList

/** Loading events of a paged list. */
sealed interface ListEvent

data object ListIdle : ListEvent

data object ListLoading : ListEvent

data class ListError(val cause: Throwable?) : ListEvent

/**
 * A loaded page: its [items], the cursor of the next page, if any, and an item to show as
 * selected when [showSelected] is set.
 */
data class ListLoaded(
    val items: List<Any?>,
    val nextCursor: String?,
    val selected: Any?,
    val showSelected: Boolean,
) : ListEvent

/** What a list screen shows. */
sealed interface ListState

data object ListIdleState : ListState

data object ListLoadingState : ListState

data object ListErrorState : ListState

/** The rows of a loaded list, whether more can load, and the selected row if shown. */
data class ListContentState(
    val rows: FetchedList<ListRow>,
    val hasMore: Boolean,
    val selectedRow: ListRow?,
    val showSelected: Boolean,
    val error: Throwable?,
) : ListState

/** One row of a list: its key and the item it shows. */
data class ListRow(val key: String, val item: Any?)

/** Turns the items of a loaded event into rows. */
fun interface ListMapper {
    fun toRow(event: ListLoaded, item: Any?): ListRow
}
