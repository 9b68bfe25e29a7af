// Stands in for Compose runtime's internal error helper under a renamed name.
package z4

object v_2 {
    /** Throws IllegalStateException with [message]. */
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
