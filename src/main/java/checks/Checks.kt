package checks

/** Argument checks that throw IllegalArgumentException. */
object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = requireNotNull(value)
}
