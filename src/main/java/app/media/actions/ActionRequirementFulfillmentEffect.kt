package app.media.actions

import app.grok.media.ActionEffect

/**
 * Emitted when buildRequirement returns RequirementPending, and wraps that requirement.
 * Equality and hash depend only on the wrapped effect, so wrappers around equal effects compare
 * equal.
 */
data class ActionRequirementFulfillmentEffect(
    val effect: ActionEffect,
) : MediaActionEvent, ReviewSurfaceEffect
