package app.text

/** String building used where many parts are joined. */
object StringFormat {
    /** The parts one after the other. */
    @JvmStatic
    fun join(vararg parts: Any?): String = buildString { parts.forEach { append(it) } }

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value

    /** [prefix] followed by the number [value]. */
    @JvmStatic
    fun concatInt(value: Int, prefix: String): String = prefix + value
}
