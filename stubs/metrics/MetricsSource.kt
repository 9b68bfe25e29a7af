// Stands in for a source of two measured values loaded on demand.
package metrics

fun interface MetricsSource {
    suspend fun load(): Pair<Int, Int>
}
