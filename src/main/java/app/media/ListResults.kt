package app.media

/** A server call's result under the names the recently deleted list's effects use: the history lists' result. */
typealias ApiResult<T> = results.ApiResult<T, Throwable>

typealias ApiSuccess<T> = results.ApiSuccess<T>

typealias ApiFailure<E> = results.ApiFailure<E>

/** One page of a history list (its items and the next cursor); [T] names the item type, a history item. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ListResponse<T> = historydata.ListResponse
