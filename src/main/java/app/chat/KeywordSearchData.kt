/*
 * Pairs a search keyword with the chat items found for it, as an Info value.
 */
package app.chat

import java.util.ArrayList

data class KeywordSearchData(
    val keyword: String,
    val items: ArrayList<ChatItem>
) : Info {
    override fun toString(): String = "Data(keyword=$keyword, items=$items)"
}
