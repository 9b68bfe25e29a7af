/*
 * Puts the store into Loading and launches the initial load on the data source's own scope. It
 * then keeps collecting data source events, cancelling the handling of one event when a newer one
 * arrives.
 */
package app.factories

import flows.EventFlow
import historydata.LoadInitialBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoadInitialLambda(
    private val store: RecentlyDeletedStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.state.value = Loading
        val events = EventFlow(store.dataSource.events, 1)
        store.dataSource.scope.launch(block = LoadInitialBlock(store.dataSource))
        events.collectLatest(CollectEventsLambda(store))
    }
}
