package app.index

import app.cache.DiskCache

/** Entries found by their key (an id, or an id with its tag), in the order they were put. */
class ItemIndex(@JvmField val index: DiskCache<Any, Any>) {
    operator fun get(key: Any): Any? = index[key]

    companion object {
        /** Puts [entry] under [key]; a later entry with the same key replaces an earlier one. */
        @JvmStatic
        fun put(index: DiskCache<Any, Any>, key: Any, entry: Any) {
            index[key] = entry
        }
    }
}
