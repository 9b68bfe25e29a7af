/*
 * Gives loading.LoadState the name LoadResult inside the results package.
 */
package results

typealias LoadResult = loading.LoadState
