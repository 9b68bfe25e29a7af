// Stands in for Compose foundation's nearest-range key-index map (internal there) under a renamed name.
package app.util.pairs

/** The keys of the items in [range] of [content] and their indexes. */
class ResultPair(val range: IntRange, val content: Any?) {
    private val keys: Map<Any, Int> = when (content) {
        is app.feed.FeedValue -> range.filter { it < content.itemCount }.associateBy { content.key(it) }
        is app.lambda.dispatch.ListState -> range.filter { it < content.itemCount }.associateBy { content.key(it) }
        else -> emptyMap()
    }

    /** The index of the item with [key], or -1 when it is not near the viewport. */
    fun getIndex(key: Any): Int = keys[key] ?: -1
}
