// Stands in for Compose's internal throwIllegalArgumentException helper under a renamed name.
package preconditions

object Preconditions {
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalArgumentException(message)
}
