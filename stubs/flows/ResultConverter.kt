// Hands the renamed flow collector on to the real kotlinx.coroutines Flow.collect.
package flows

import kotlinx.coroutines.flow.Flow

object ResultConverter {
    /** Collects [flow], running [action] on each value in turn. */
    @JvmStatic
    suspend fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }
}
