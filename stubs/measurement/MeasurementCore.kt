// Stands in for the analytics SDK's core (log channels, session config, event logger) (the analytics SDK is not served).
package measurement

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

open class MeasurementCore {
    /** A log level: messages go to Logcat at [priority]. */
    class Channel(private val priority: Int) {
        fun log(message: String) {
            Log.println(priority, TAG, message)
        }

        fun logWithArg(arg: Any?, message: String) = log("$message: $arg")

        fun logWithTwoArgs(arg: Any?, message: String, arg2: Any?) = log("$message: $arg, $arg2")

        fun logWithThreeArgs(message: String, arg: Any?, arg2: Any?, arg3: Any?) = log("$message: $arg, $arg2, $arg3")
    }

    class LogChannels {
        @JvmField val debug = Channel(Log.DEBUG)
        @JvmField val verbose = Channel(Log.VERBOSE)
        @JvmField val info = Channel(Log.INFO)
        @JvmField val warning = Channel(Log.WARN)
        @JvmField val serviceWarning = Channel(Log.WARN)
        @JvmField val internalWarning = Channel(Log.WARN)
        @JvmField val error = Channel(Log.ERROR)
        @JvmField val serviceError = Channel(Log.ERROR)
        @JvmField val internalError = Channel(Log.ERROR)
    }

    /** Session state: a session expires [sessionTimeoutMs] after the last activity. */
    class SessionConfig(private val sessionTimeoutMs: Long = 30 * 60 * 1000L) {
        @JvmField val newSessionPending = AtomicBoolean(false)
        @JvmField val lastActivityTime = AtomicLong(0L)
        @JvmField val sessionId = AtomicLong(0L)
        @JvmField val sessionReferrer = AtomicReference<String?>(null)

        fun isSessionExpired(timestamp: Long): Boolean = timestamp - lastActivityTime.get() > sessionTimeoutMs
    }

    /** The app-level session whose counters reset with a new session. */
    class AppSession {
        private val engagementMs = AtomicLong(0L)

        fun reset() {
            engagementMs.set(0L)
        }
    }

    @JvmField val log: LogChannels = LogChannels()
    @JvmField val config: SessionConfig = SessionConfig()
    @JvmField val eventLogger: EventLogger = EventLogger()
    private val session = AppSession()

    /** Collection is off in the stand-in. */
    open fun isEnabled(): Boolean = false

    fun appSession(): AppSession = session

    companion object {
        private const val TAG = "Measurement"

        @JvmStatic
        fun requireLog(log: LogChannels?) {
            checkNotNull(log) { "Component not created" }
        }

        @JvmStatic
        fun requireConfig(config: SessionConfig?) {
            checkNotNull(config) { "Component not created" }
        }

        @JvmStatic
        fun requireEventLogger(events: EventLogger?) {
            checkNotNull(events) { "Component not created" }
        }
    }
}
