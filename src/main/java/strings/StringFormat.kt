package strings

object StringFormat {
    /** Joins two strings. */
    @JvmStatic
    fun join(first: String?, second: String?): String = (first ?: "") + (second ?: "")
}
