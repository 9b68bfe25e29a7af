package app.factories

import history.HistoryItem
import ids.ItemKey

/** The loaded page state under the name the load and remove effects use. */
typealias RecentlyDeletedData = Data

/** One loaded entry under the name the load and remove effects use. */
typealias RecentlyDeletedEntry = Item

/** The loaded page state from the effects' argument order: cursor, entries, whether more can be loaded. */
fun RecentlyDeletedData(cursor: String?, items: List<Item>, hasMore: Boolean): Data = Data(items, cursor, hasMore)

/** The entry's history item. */
val Item.entry: HistoryItem get() = historyItem

/** The entry with its in-progress flag (set while a delete call about it runs) set to [selected]. */
fun Item.copy(selected: Boolean): Item = copy(isLoading = selected)

/** The key the remove effect compares entries by. */
val HistoryItem.feedEntry: ItemKey get() = key
