package callbacks

import items.IndexedItem

/** What a selectable list's rows report: the row picked, handled in the list's coroutine scope. */
fun interface ItemCallbacks {
    /** [item] was picked. */
    suspend fun onItemSelected(item: IndexedItem)
}
