package app.media.actions

import app.grok.media.ActionEffect

/**
 * Emitted when buildRequirement returns RequirementPending, and wraps that requirement.
 */
data class ActionRequirementFulfillmentEffect(
    val effect: ActionEffect,
) : MediaActionEvent
