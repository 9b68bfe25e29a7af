package modules

import app.factories.RecentlyDeletedStore
import historydata.HistoryDataSource
import historydata.HistoryListDataSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Builds the recently deleted store over a history data source. */
object HistoryModule {
    fun provideStore(dataSource: HistoryDataSource, context: CoroutineContext): RecentlyDeletedStore =
        RecentlyDeletedStore(dataSource, context)
}

/** Builds the recently deleted store straight over the list calls. */
object ListModule {
    fun provideStore(dataSource: HistoryListDataSource, context: CoroutineContext): RecentlyDeletedStore =
        RecentlyDeletedStore(HistoryDataSource(dataSource, CoroutineScope(context), context), context)
}
