package app.errors

/** Turns a reported failure value into the exception to throw. */
object ExceptionFactory {
    /** [value] itself when it is a Throwable, else an IllegalStateException naming it. */
    @JvmStatic
    fun create(value: Any?): Throwable = value as? Throwable ?: IllegalStateException(value.toString())
}
