package app.media.actions

/** Passes [effect] on to the screen. */
data class ActionEffectEvent(val effect: app.grok.media.ActionEffect) : MediaActionEvent
