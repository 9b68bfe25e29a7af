package app.grok.media

/**
 * Wraps a video effect so it can be emitted as an ActionEffect2.
 */
internal data class CaldaZaEffect(val effect: VideoEffect) : ActionEffect2
