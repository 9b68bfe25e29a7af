package app.common

import app.result.ApiFailure
import app.result.ApiResult
import app.result.ApiSuccess

/** Keeps only whether the call worked: a success becomes ApiSuccess(Unit), a failure stays as it is. */
fun <T> ApiResult<T>.toUnitResult(): ApiResult<Unit> = when (this) {
    is ApiSuccess -> ApiSuccess(Unit)
    is ApiFailure -> this
}
