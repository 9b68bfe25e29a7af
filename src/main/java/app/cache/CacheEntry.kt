package app.cache

/** One cached value. */
class CacheEntry(val value: Any?)
