package outcome

/** The outcome of an operation: [Success] with its value or [Failure] with its error. */
sealed class Outcome<out T> {
    fun exceptionOrNull(): Throwable? = (this as? Failure)?.error

    fun getOrNull(): T? = (this as? Success<T>)?.value
}

data class Success<out T>(val value: T) : Outcome<T>()

data class Failure(val error: Throwable) : Outcome<Nothing>()
