/*
 * Runs RefreshBlock for one item key on the data source's IO context and returns its result.
 */
package app.factories

import historydata.RefreshBlock
import ids.ItemKey
import kotlinx.coroutines.withContext

class RefreshLambda(private val store: RecentlyDeletedStore, private val key: ItemKey) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return withContext(store.dataSource.ioContext, RefreshBlock(store.dataSource, key))
    }
}
