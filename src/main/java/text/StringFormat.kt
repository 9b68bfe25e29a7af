package text

/** String building helpers for Java callers. */
object StringFormat {
    /** Appends [first] and [second] to [builder] and returns the builder's text. */
    @JvmStatic
    fun concat(first: String, second: String, builder: StringBuilder): String =
        builder.append(first).append(second).toString()
}
