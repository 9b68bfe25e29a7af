/*
 * Runs an item action for one entity through the view model and, when it fails, sends an
 * ItemActionFailed effect carrying that entity id.
 */
package app.ui.media

import kotlinx.coroutines.CoroutineScope

class FetchAndNotifyLambda(
    val owner: ItemListViewModel,
    val entityId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ItemListViewModel.runItemAction(
            owner,
            entityId,
            FetchLambda(owner, entityId),
        )
        if (result.failureOrNull() != null) {
            owner.effects.send(ItemActionFailed(entityId))
        }
    }
}
