package app.chat.format

/** A conversation id, used as a grouping key; its string form is fit for logs. */
@JvmInline
value class LogStringFormatter(val value: String) {
    override fun toString(): String = if (value.length <= 4) value else value.take(4) + "…"
}
