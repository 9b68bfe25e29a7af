// Stands in for Coil's DiskLruCache under its renamed name, with its private journal-error flag reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPE_ARGUMENT")
package C8

typealias f_2 = coil3.disk.DiskLruCache

private val journalErrors by lazy {
    coil3.disk.DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }
}

/** Whether writing the cache's journal has failed (the cache then rebuilds its journal). */
var coil3.disk.DiskLruCache.M0: Boolean
    get() = journalErrors.getBoolean(this)
    set(value) = journalErrors.setBoolean(this, value)
