package app.list

/** The items of a list screen. */
data class ItemListState(val items: List<Any>)
