package app.media.actions

import app.grok.media.PendingEffect

/**
 * Equality and hash depend only on the wrapped effect, so wrappers around equal effects compare
 * equal.
 */
class ActionRequirementFulfillmentEffect(val effect: PendingEffect) : ReviewSurfaceEffect {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionRequirementFulfillmentEffect || effect != other.effect) return false
        return true
    }

    override fun hashCode(): Int {
        return effect.hashCode()
    }

    override fun toString(): String {
        return "ActionRequirementFulfillmentEffect(effect=$effect)"
    }
}
