package cache

/** Takes each value a subscriber receives, to keep it. */
fun interface FontCacheWriter {
    fun accept(value: Any?)
}
