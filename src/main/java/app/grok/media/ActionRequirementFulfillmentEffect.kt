/*
 * An ActionEffect2 that wraps a ComposedResult as its effect.
 */
package app.grok.media

data class ActionRequirementFulfillmentEffect(
    val effect: ComposedResult,
) : ActionEffect2
