// Stands in for Compose UI's renamed inline-class helper throwIllegalStateException.
package k5

object a {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
