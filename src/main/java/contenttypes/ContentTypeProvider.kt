package contenttypes

import app.grok.media.FeedEntry

/** The content type of the grid item at an index; [kind] 14: a feed image, or the entry's class for anything else of [items]. */
class ContentTypeProvider(
    private val kind: Int,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        14 -> when (val entry = items[index]) {
            is FeedEntry -> "v2_image"
            null -> null
            else -> entry.javaClass.name
        }
        else -> throw IllegalArgumentException("ContentTypeProvider kind $kind")
    }
}
