package app.items

/** A list of [ItemEntry]s that an [app.index.ItemIndex] is built over. */
class ItemList(@JvmField val items: List<Any?>)

/** One entry: its [id], and a [tag] that tells apart entries sharing an id. */
class ItemEntry(@JvmField val id: Any, @JvmField val tag: Any?)

/** The key of an entry with a tag: its id and tag together. */
data class CompositeKey(val id: Any, val tag: Any?)
