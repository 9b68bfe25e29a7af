package errors

import androidx.compose.runtime.Composer
import logging.LogLevel
import logging.LogRegistry

/** Reports broken expectations of layout and state code. */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    /** A failed precondition: throws IllegalStateException with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** A broken expectation the code can go on from: logged as an error. */
    @JvmStatic
    fun report(message: String) {
        val error = IllegalStateException(message)
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }.forEach { it.error(TAG, error, message) }
    }
}

/** Errors of code in compiled-Compose form. */
object ComposeErrors {
    /** The error thrown when a `when` over composable content matched no branch of group [key]. */
    @JvmStatic
    fun noBranchMatched(key: Int, composer: Composer, inserting: Boolean): Throwable =
        NoWhenBranchMatchedException("No branch matched in group $key")
}

/** Receives errors that the app reports but survives. */
fun interface ErrorReporter {
    fun report(error: Throwable)
}

/** An error a stream reported, shown with the conversation. */
data class ErrorInfo(val message: String?, val cause: Throwable? = null)

/** The kinds of error that have a message of their own; both use the generic title. */
enum class ErrorType {
    GENERIC,
    NETWORK,
}
