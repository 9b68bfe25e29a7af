/*
 * Wraps a pending video requirement in PendingEffect and emits it on the owning view model's
 * effectFlow, suspending while subscribers receive it.
 */
package app.media.actions

import app.grok.media.PendingEffect
import app.grok.media.PendingVideoRequirement

class EmitEffectLambda(
    private val owner: ActionRequirementViewModel,
    private val effect: PendingVideoRequirement,
) {
    suspend operator fun invoke() {
        val emittable = PendingEffect(effect)
        owner.effectFlow.emit(emittable)
    }
}
