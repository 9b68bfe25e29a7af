package analytics

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The in-app destination of analytics events. It keeps the most recent events in memory, writes
 * each one to logcat and hands it to any registered listener; nothing leaves the device.
 */
object AnalyticsSink {

    /** One recorded event: its wire name, its properties and the time it was recorded. */
    data class Record(val name: String, val properties: Map<String, String>, val timeMillis: Long)

    private const val TAG = "Analytics"
    private const val MAX_RECORDS = 200

    private val records = ArrayDeque<Record>()
    private val pending = ArrayList<Record>()
    private val listeners = CopyOnWriteArrayList<(Record) -> Unit>()

    fun record(name: String, properties: Map<String, Any?>?) {
        val clean = LinkedHashMap<String, String>()
        properties?.forEach { (key, value) -> if (value != null) clean[key] = value.toString() }
        val record = Record(name, clean, System.currentTimeMillis())
        synchronized(this) {
            records.addLast(record)
            while (records.size > MAX_RECORDS) records.removeFirst()
            pending.add(record)
        }
        Log.d(TAG, if (clean.isEmpty()) name else "$name $clean")
    }

    /** Delivers the events recorded since the last flush to the listeners. */
    fun flush() {
        val batch = synchronized(this) {
            val copy = ArrayList(pending)
            pending.clear()
            copy
        }
        for (record in batch) for (listener in listeners) listener(record)
    }

    fun recent(): List<Record> = synchronized(this) { records.toList() }

    fun addListener(listener: (Record) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (Record) -> Unit) {
        listeners.remove(listener)
    }
}
