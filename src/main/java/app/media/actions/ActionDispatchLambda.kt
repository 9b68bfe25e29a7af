/*
 * Routes a media action request by the requirement the state holder builds for it. A granted
 * requirement becomes a RequirementGrantedState update, and a pending one is emitted as an
 * ActionRequirementFulfillmentEffect.
 */
package app.media.actions

import app.grok.media.MediaActionRequest
import app.media.model.RequirementGranted
import app.media.model.RequirementGrantedState
import app.media.model.RequirementPending
import kotlinx.coroutines.launch
import media.MediaActionHandlerV2

class ActionDispatchLambda(
    private val request: MediaActionRequest,
    private val handler: MediaActionHandlerV2,
) {

    suspend operator fun invoke() {
        val viewModel = handler.stateHolder
        val requirement = viewModel.buildRequirement(request)
        when (requirement) {
            is RequirementGranted ->
                viewModel.updateState(RequirementGrantedState(requirement))

            is RequirementPending ->
                viewModel.coroutineScope.launch {
                    viewModel.emitEffect(ActionRequirementFulfillmentEffect(requirement))
                }

            // With no requirement the action itself runs, launched on the handler's scope. Invoke
            // therefore returns before MediaActionEffectHandler finishes.
            null -> {
                handler.coroutineScope.launch {
                    MediaActionEffectHandler(request, handler).invoke()
                }
            }
        }
    }
}
