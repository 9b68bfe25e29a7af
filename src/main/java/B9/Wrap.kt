package B9

/** A tag naming who writes a log line. */
@JvmInline
value class LogTag(val value: String)

/** Wraps [tag] as a log tag. */
fun wrap(tag: String): LogTag = LogTag(tag)
