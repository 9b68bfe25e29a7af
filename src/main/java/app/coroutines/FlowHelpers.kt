package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Flow helpers that the media action handler calls as statics. */
object FlowHelpers {
    /** [state] mapped by [mapper], kept in [scope] from now on; its first value is the mapped current one. */
    @JvmStatic
    fun <T, R> mapState(state: StateFlow<T>, scope: CoroutineScope, mapper: (T) -> R): StateFlow<R> =
        state.map { mapper(it) }.stateIn(scope, SharingStarted.Eagerly, mapper(state.value))

    /** Collects [flow] into [collector] for the life of [scope]. */
    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, collector: FlowCollector<T>): Job =
        scope.launch { flow.collect(collector) }
}
