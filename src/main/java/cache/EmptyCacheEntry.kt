package cache

/**
 * The cache entry used when the capacity is zero or below: it holds nothing.
 */
class EmptyCacheEntry private constructor() {
    companion object {
        @JvmField
        val INSTANCE = EmptyCacheEntry()
    }
}
