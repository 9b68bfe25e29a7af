package items

import kotlin.coroutines.CoroutineContext
import result.ApiResult

/** Loads the pages of an item list and runs the action of one item. */
interface ItemRepository {
    /** The context that the calls below run on. */
    val ioContext: CoroutineContext

    /** The page after [cursor]; null gives the first page. */
    suspend fun loadPage(cursor: String?): ApiResult<ItemsPage>

    /** Runs the action of the item [entityId]. */
    suspend fun runAction(entityId: String): ApiResult<*>
}
