// Stands in for a renamed library helper that raises an error with a message and never returns.
package diagnostics

object Failures {
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)
}
