package keys

import app.grok.media.FeedEntry

/** The key of a list entry; [kind] 29: a feed image's id, or the entry itself. */
class KeyProvider(private val kind: Int) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any = when (kind) {
        29 -> if (entry is FeedEntry) entry.id else entry ?: "null"
        else -> throw IllegalArgumentException("KeyProvider kind $kind")
    }
}
