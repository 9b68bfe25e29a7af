/*
 * Effect event that wraps an ActionEffect so it travels with other effect events.
 */
package imagegen.ui

import app.grok.media.ActionEffect

internal data class ActionRequirementFulfillmentEffect(
    val effect: ActionEffect,
) : EffectEvent
