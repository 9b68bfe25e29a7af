package imagegen.ui

/** Passes a media action [effect] on to the screen. */
data class ActionEffect(val effect: app.grok.media.ActionEffect) : FeedEvent
