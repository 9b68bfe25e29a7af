/*
 * Emits RequirementFulfilled for the pending value of a DestinationShareAction's destination. Any
 * other ShareAction fails the cast with ClassCastException before anything is emitted.
 */
package app.media.actions

import app.grok.media.DestinationShareAction
import app.grok.media.RequirementFulfilled
import app.grok.media.ShareAction

class EmitFulfillmentLambda(
    private val owner: ActionRequirementViewModel,
    val fulfillment: ShareAction,
) {
    suspend operator fun invoke() {
        val emittable = RequirementFulfilled((fulfillment as DestinationShareAction).destination.pending)
        owner.effectFlow.emit(emittable)
    }
}
