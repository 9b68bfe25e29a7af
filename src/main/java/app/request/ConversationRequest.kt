package app.request

/**
 * A cache of the conversation requests made while the root is alive. [refresh] starts a new
 * session of the cache, [clear] drops everything in it.
 */
class ConversationRequest(val kind: Int) {
    private val entries = LinkedHashMap<Any, Any?>()
    var isActive: Boolean = false
        private set

    fun refresh() {
        synchronized(entries) {
            entries.clear()
            isActive = true
        }
    }

    fun clear() {
        synchronized(entries) {
            entries.clear()
            isActive = false
        }
    }
}
