// Stands in for coil3's MemoryCache.Key under a renamed name.
package cachekeys

typealias MemoryKey = coil3.memory.MemoryCache.Key
