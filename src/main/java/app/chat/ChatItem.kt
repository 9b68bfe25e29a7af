/*
 * Holds a chat entry's id, optional title and optional creation time; equals comes from the data
 * class, and hashCode and toString are written out by hand.
 */
package app.chat

import app.ui.FeedEntryData
import kotlin.time.Instant

data class ChatItem(
    val itemId: FeedEntryData,
    val title: String?,
    val createdTimestamp: Instant?
) {
    // The always-null message slot adds nothing to the hash
    override fun hashCode(): Int {
        // 961 is 31 × 31, so it moves past two slots: the message slot, which adds 0, and the
        // timestamp slot.
        val result = (itemId.hashCode() * 31 + (title?.hashCode() ?: 0)) * 961
        return result + (createdTimestamp?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "Item(id=$itemId, title=$title, message=null, createdTimestamp=$createdTimestamp)"
}
