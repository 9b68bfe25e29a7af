/*
 * Argument failures of the drawing helpers.
 */
package app.adapters

object SizeChecks {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
