/*
 * Failure for a value that a format can't handle: it always throws.
 */
package app.format

object StringFormat {
    @JvmStatic
    fun fail(value: Any?): Nothing = throw IllegalStateException("Unexpected value: $value")
}
