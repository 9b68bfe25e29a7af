// Stands in for Compose foundation's internal precondition helpers (throwIllegalArgumentException / throwIllegalStateException) under their renamed name.
package R3

object a {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
