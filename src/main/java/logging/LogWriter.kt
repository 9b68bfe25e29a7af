package logging

import android.util.Log

/**
 * One destination of log entries. Callers pick the writers whose level is at or below the entry's
 * level from [LogRegistry.loggers] and hand the entry to each. The base writer prints to logcat.
 */
open class LogWriter(private val threshold: LogLevel = LogLevel.Debug) {

    val level: LogLevel
        get() = threshold

    @get:JvmName("minLevelValue")
    val minLevel: LogLevel
        get() = threshold

    fun level(): LogLevel = threshold

    fun minLevel(): LogLevel = threshold

    fun minimumLevel(): LogLevel = threshold

    fun getMinLevel(): LogLevel = threshold

    /** Writes one entry; every helper below ends here. */
    open fun write(level: LogLevel, tag: String?, message: String, throwable: Throwable?) {
        val logTag = tag ?: DEFAULT_TAG
        when (level) {
            LogLevel.Verbose -> Log.v(logTag, message, throwable)
            LogLevel.Debug -> Log.d(logTag, message, throwable)
            LogLevel.Info -> Log.i(logTag, message, throwable)
            LogLevel.Warn -> Log.w(logTag, message, throwable)
            LogLevel.Error -> Log.e(logTag, message, throwable)
            LogLevel.Assert -> Log.wtf(logTag, message, throwable)
        }
    }

    fun d(tag: String?, message: String, throwable: Throwable?) =
        write(LogLevel.Debug, tag, message, throwable)

    fun debug(tag: String?, message: String, throwable: Throwable?) =
        write(LogLevel.Debug, tag, message, throwable)

    fun info(throwable: Throwable?, tag: String?, message: String) =
        write(LogLevel.Info, tag, message, throwable)

    fun warn(throwable: Throwable?, tag: String?, message: String) =
        write(LogLevel.Warn, tag, message, throwable)

    fun error(tag: String?, throwable: Throwable?, message: String) =
        write(LogLevel.Error, tag, message, throwable)

    fun logError(tag: String?, throwable: Throwable?, message: String) =
        write(LogLevel.Error, tag, message, throwable)

    /** An error entry: tag, cause, message. */
    fun log(tag: String?, throwable: Throwable, message: String) =
        write(LogLevel.Error, tag, message, throwable)

    /** An info entry: cause (if any), tag, message. */
    fun log(throwable: Throwable?, tag: String?, message: String) =
        write(LogLevel.Info, tag, message, throwable)

    /** A debug entry: tag, message, cause (if any). */
    fun log(tag: String?, message: String, throwable: Throwable?) =
        write(LogLevel.Debug, tag, message, throwable)

    /** A debug entry with no tag and no cause. */
    fun log(message: String) = write(LogLevel.Debug, null, message, null)

    companion object {
        const val DEFAULT_TAG = "App"

        val loggers: MutableMap<String, LogWriter>
            get() = LogRegistry.loggers

        fun formatMessage(tag: String?, message: String): String = LogRegistry.formatMessage(tag, message)

        fun format(tag: String?, message: String): String = LogRegistry.formatMessage(tag, message)
    }
}
