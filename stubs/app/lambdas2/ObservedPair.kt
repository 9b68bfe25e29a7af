// Stands in for a pair of observed int states (Compose) under a renamed name.
package app.lambdas2

/** Two int values read when needed, e.g. x and y of a position. */
class ObservedPair(val first: IntSource, val second: IntSource)

fun interface IntSource {
    fun value(): Int
}
