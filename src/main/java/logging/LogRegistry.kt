package logging

import java.util.concurrent.ConcurrentHashMap

/**
 * The process-wide set of log writers, by name. It starts with one logcat writer; callers filter
 * the writers by level and pass each entry to the ones that take it.
 */
object LogRegistry {

    const val LOGCAT = "logcat"

    @JvmField
    val loggers: MutableMap<String, LogWriter> = ConcurrentHashMap<String, LogWriter>().apply {
        put(LOGCAT, LogWriter(LogLevel.Debug))
    }

    val entries: MutableMap<String, LogWriter> get() = loggers
    val writers: MutableMap<String, LogWriter> get() = loggers
    val registry: MutableMap<String, LogWriter> get() = loggers
    val REGISTRY: MutableMap<String, LogWriter> get() = loggers
    val trees: MutableMap<String, LogWriter> get() = loggers

    fun register(name: String, writer: LogWriter) {
        loggers[name] = writer
    }

    fun unregister(name: String) {
        loggers.remove(name)
    }

    /** The text of an entry as reported with a NonFatalError: the tag, then the message. */
    fun formatMessage(tag: String?, message: String): String =
        if (tag.isNullOrEmpty()) message else "$tag: $message"

    fun format(tag: String?, message: String): String = formatMessage(tag, message)
}
