// Stands in for Play services' BasePendingResult (play-services-base is not served): a pending result that can be failed with a status.
package com.google.android.gms.common.api.internal

import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.Status

abstract class BasePendingResult<R : Result> {
    private var result: R? = null

    /** The result that stands for a failure with [status]. */
    protected abstract fun createFailedResult(status: Status): R

    /** Whether a result is set. */
    fun isReady(): Boolean = synchronized(this) { result != null }

    /** The result, or null while pending. */
    fun resultOrNull(): R? = synchronized(this) { result }

    /** Sets [value] as the result unless one is set already. */
    fun setResult(value: R) {
        synchronized(this) {
            if (result == null) result = value
        }
    }

    /** forceFailureUnlessReady: a pending result is failed with [status]; a ready one keeps its result. */
    fun e0(status: Status) {
        synchronized(this) {
            if (result == null) result = createFailedResult(status)
        }
    }
}
