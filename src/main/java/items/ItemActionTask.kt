package items

import kotlinx.coroutines.CoroutineScope
import result.ApiResult

/** The action of the item [entityId], run by [repository]. */
class ItemActionTask(
    val repository: ItemRepository,
    val entityId: String,
) : suspend (CoroutineScope) -> ApiResult<*> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<*> = repository.runAction(entityId)
}
