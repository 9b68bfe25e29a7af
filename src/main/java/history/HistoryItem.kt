package history

import ids.ItemKey
import kotlinx.serialization.Serializable

/**
 * One conversation in the history lists, identified by [key].
 */
@Serializable
data class HistoryItem(
    val key: ItemKey,
    val title: String,
    val modifiedAtMillis: Long,
)
