/*
 * Carries a ComposedResult effect so it can travel as an ImageTag.
 */
package app.grok.media

data class ActionRequirementEffect(val effect: ComposedResult) : ImageTag
