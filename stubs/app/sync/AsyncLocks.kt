// Stands in for kotlinx.coroutines' Mutex() factory under a renamed name.
package app.sync

import kotlinx.coroutines.sync.Mutex

object AsyncLocks {
    @JvmStatic
    fun create(): Mutex = Mutex()
}
