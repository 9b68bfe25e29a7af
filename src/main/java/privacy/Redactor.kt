package privacy

/** Keeps identifiers out of log text. */
object Redactor {
    /** [value] with all but its last four characters masked. */
    fun redact(value: String): String =
        if (value.length <= 4) "*".repeat(value.length) else "*".repeat(value.length - 4) + value.takeLast(4)
}
