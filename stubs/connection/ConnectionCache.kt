// Stands in for a library's cache of open connections whose idle entries are dropped after a time.
package connection

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class ConnectionCache(@JvmField val scheduler: ScheduledExecutorService, @JvmField val unit: TimeUnit) {
    private val entries = HashMap<Any, Any?>()

    @Synchronized
    fun get(key: Any): Any? = entries[key]

    @Synchronized
    fun put(key: Any, value: Any?) {
        entries[key] = value
    }

    /** Drops [key] after [delay] units of time. */
    fun expire(key: Any, delay: Long) {
        scheduler.schedule({ synchronized(this) { entries.remove(key) } }, delay, unit)
    }
}
