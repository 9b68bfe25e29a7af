package app.paging

import kotlin.coroutines.CoroutineContext

/** A request for a page: the key to load from and how many items. */
data class LoadRequest(val key: Any?, val loadSize: Int)

/** Why a load was triggered. */
enum class LoadSignal { REFRESH, PREPEND, APPEND }

/** Loads pages when a signal arrives. */
fun interface PageLoader {
    suspend fun handle(request: LoadRequest, signal: LoadSignal)
}

/** The source a presented page came from. */
interface PageSource {
    fun invalidate()
}

/** An event of a paged list: a page was inserted or pages were dropped. */
sealed class PagingEvent {
    /** Maps each item with [transform]. */
    abstract suspend fun map(transform: suspend (Any?) -> Any?): PagingEvent

    data class Insert(val items: List<Any?>, val signal: LoadSignal) : PagingEvent() {
        override suspend fun map(transform: suspend (Any?) -> Any?): PagingEvent =
            Insert(items.map { transform(it) }, signal)
    }

    data class Drop(val signal: LoadSignal, val count: Int) : PagingEvent() {
        override suspend fun map(transform: suspend (Any?) -> Any?): PagingEvent = this
    }
}

/** Applies paging events to what is shown; [mainContext] is where that happens. */
interface PagePresenter {
    val mainContext: CoroutineContext

    suspend fun present(event: PagingEvent, source: PageSource)
}
