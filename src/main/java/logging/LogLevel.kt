package logging

import android.util.Log

/** Severity of a log entry, lowest first: a writer takes an entry whose level is at or above its own. */
enum class LogLevel(val priority: Int) {
    Verbose(Log.VERBOSE),
    Debug(Log.DEBUG),
    Info(Log.INFO),
    Warn(Log.WARN),
    Error(Log.ERROR),
    Assert(Log.ASSERT),
}
