/*
 * Aliases the shared result types, with the failure fixed to a nullable Throwable.
 */
package ve

typealias ApiResult<T> = results.ApiResult<T, Throwable?>

typealias ApiSuccess<T> = results.ApiSuccess<T>

typealias ApiFailure<E> = results.ApiFailure<E>
