/*
 * Runs FetchItemBlock for one item key on the data source's IO context and returns its result to
 * the caller.
 */
package app.factories

import historydata.FetchItemBlock
import ids.ItemKey
import kotlinx.coroutines.withContext

class FetchItemLambda(
    private val store: RecentlyDeletedStore,
    private val key: ItemKey,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return withContext(store.dataSource.ioContext, FetchItemBlock(store.dataSource, key))
    }
}
