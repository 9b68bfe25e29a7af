package app.ui

/** An item of a composable list, with the key that identifies it. */
data class ListItemKey(val key: Any)

/** A row of a composable list and the item it shows. */
data class ComposableItem(val item: ListItemKey)
