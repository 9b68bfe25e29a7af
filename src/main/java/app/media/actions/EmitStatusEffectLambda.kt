/*
 * Rechecks an age-status requirement after refreshing it by id. It then either shows a
 * StatusRequirementPrompt when the refreshed status is still outside the set, or emits
 * RequirementFulfilled with the original request.
 */
package app.media.actions

import app.grok.media.RequirementFulfilled
import app.grok.media.StatusRequirement
import app.grok.media.StatusRequirementPrompt

class EmitStatusEffectLambda(
    private val owner: ActionRequirementViewModel,
    private val requirementId: Int,
    private val requirement: StatusRequirement,
) {
    suspend operator fun invoke() {
        // The refresh is awaited before the status is read.
        owner.requirementRepository.refreshRequirement(requirementId)
        val status = owner.requirementRepository.fetchStatus()
        if (status !in requirement.ageSet.statuses) {
            owner.updateState(StatusRequirementPrompt(requirement))
            return
        }
        val fulfillmentEffect = RequirementFulfilled(requirement.request)
        owner.effectFlow.emit(fulfillmentEffect)
    }
}
