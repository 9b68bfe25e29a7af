package app.camera2

/** The successful backend result under the other name callers use. */
typealias ApiSuccess<T> = app.result.ApiSuccess<T>
