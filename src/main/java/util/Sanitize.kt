package util

/** A shortened form of an id for logs: its first four characters, the rest masked. */
fun String.sanitize(): String = if (length <= 4) this else take(4) + "*".repeat(length - 4)
