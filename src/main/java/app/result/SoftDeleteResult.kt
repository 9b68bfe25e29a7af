package app.result

import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

/**
 * The outcome of a soft delete (the account, or all conversations).
 */
sealed class SoftDeleteResult {
    /** The server accepted the deletion. */
    data object Deleted : SoftDeleteResult()

    /** The call failed with [error]. */
    data class Failed(val error: Throwable) : SoftDeleteResult()

    companion object {
        /** Turns the call's result into a soft-delete outcome. */
        fun from(result: ApiResult<*, Throwable>): SoftDeleteResult = when (result) {
            is ApiSuccess -> Deleted
            is ApiFailure -> Failed(result.error)
        }
    }
}
