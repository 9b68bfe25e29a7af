// Hands a renamed coroutines name (the semaphore factory) on to kotlinx.coroutines.
package concurrency

/** A semaphore with [permits] permits. */
fun Semaphore(permits: Int): kotlinx.coroutines.sync.Semaphore = kotlinx.coroutines.sync.Semaphore(permits)
