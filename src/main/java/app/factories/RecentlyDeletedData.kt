package app.factories

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Loaded page state of recently deleted items.
 *
 * @property items The items
 * @property cursor The next cursor position
 * @property canLoadMore Whether more items can be loaded
 */
@Serializable(with = DataSerializer::class)
data class Data(
    val items: List<Item>,
    val cursor: String?,
    val canLoadMore: Boolean,
) : RecentlyDeletedState {

    /** Whether the list ends in a spinner that loads the next page. */
    val loadingMore: Boolean
        get() = canLoadMore

    /**
     * Cursor and canLoadMore are carried over; used when only item flags change.
     */
    fun copyWithItems(items: List<Item>): Data =
        Data(items, cursor = cursor, canLoadMore = canLoadMore)

    /**
     * Indices follow DataSerializer's element order; null entries are handled there with builtin
     * serializers. With PUBLICATION, concurrent first access may build more than one list
     * serializer, but only one is kept.
     */
    companion object {
        /**
         * Serializers of the properties, by index; only "items" needs one.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ItemSerializer) },
            null,
            null,
        )
    }
}
