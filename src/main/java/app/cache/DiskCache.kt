package app.cache

/** A map from keys to entries, sized up front for the number of entries it will hold. */
class DiskCache<K, V>(expectedSize: Int) : LinkedHashMap<K, V>(maxOf(16, expectedSize * 4 / 3 + 1))
