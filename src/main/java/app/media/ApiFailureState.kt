package app.media

import results.ApiFailure

/** A media request that failed before it was sent: [failure] is the failed step's result, [step] tells which step failed. */
data class ApiFailureState(
    val failure: ApiFailure<*>,
    val step: Int,
)
