/*
 * Swaps a short model id for its full id when the fetched map contains it, otherwise keeps the
 * value, then sends a model-clicked event.
 */
package app.conversation

import app.grok2.OnModelClicked
import kotlinx.coroutines.CoroutineScope

class ResolvedValueLambda(val component: ConversationComponent, val value: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        var model = component.fetchShortIdMap()[value] ?: value
        component.eventSender.get().send(OnModelClicked(model))
    }
}
