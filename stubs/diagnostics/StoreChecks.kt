// Stands in for Compose runtime's check failure helper under a renamed name.
package diagnostics

object StoreChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
