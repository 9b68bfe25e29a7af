package app.chat

/** An attachment row: the item it shows, which can be switched on or off. */
data class AttachmentItem(val chatItem: Item) {
    /** The row's item: whether it is enabled. */
    data class Item(val enabled: Boolean)
}
