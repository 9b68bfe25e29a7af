package app.ui

/** The id of a conversation or media entry picked in a list; its string form is fit for logs. */
data class LogStringFormatter(val id: String) {
    override fun toString(): String = if (id.length <= 4) id else id.take(4) + "…"
}
