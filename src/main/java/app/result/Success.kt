package app.result

/** A call that returned its value. */
typealias Success<T> = results.ApiSuccess<T>
