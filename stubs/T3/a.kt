// Stands in for Compose foundation layout's precondition helper (InlineClassHelper's throwIllegalArgumentException) under a renamed name.
package T3

object a {
    /** Throws IllegalArgumentException with [message]. */
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
