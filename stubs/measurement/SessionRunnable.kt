// Stands in for the analytics SDK's session tracker: runs on its worker thread for the measurement core (the analytics SDK is not served).
package measurement

class SessionRunnable(@JvmField val host: Any?) {
    @Volatile
    private var initialized = false

    /** The stand-in has no worker thread of its own; any thread is accepted. */
    fun ensureWorkerThread() {
    }

    fun ensureInitialized() {
        initialized = true
    }
}
