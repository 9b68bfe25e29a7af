// Stands in for Compose UI's check failure helper under a renamed name.
package nodes

object NodeChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
