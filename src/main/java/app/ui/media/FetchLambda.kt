/*
 * Runs the item action task for one entity on the repository's I/O context, passes failures
 * through unchanged and replaces any success payload with ItemUpdated for that entity.
 */
package app.ui.media

import items.ItemActionTask
import kotlinx.coroutines.withContext
import result.ApiFailure
import result.ApiResult
import result.ApiSuccess

class FetchLambda(
    val owner: ItemListViewModel,
    val entityId: String,
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> {
        val container = owner.repository
        val result: ApiResult<*> = withContext(container.ioContext, ItemActionTask(container, entityId))
        return when (result) {
            is ApiFailure -> result
            is ApiSuccess<*> -> ApiSuccess(ItemUpdated(entityId))
        }
    }
}
