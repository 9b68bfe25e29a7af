package tag

/**
 * A cache key: the key string with its extra values.
 */
data class TagBinding(val key: String, val extras: Map<String, String>)
