package state

import results.ApiResult
import results.map

/** The outcome of a call whose answer the caller doesn't need: the value becomes Unit, a failure stays. */
fun <T, E> ApiResult<T, E>.toViewState(): ApiResult<Unit, E> = map { }
