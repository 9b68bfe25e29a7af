package app.grok.media

/**
 * Wraps a video effect so it can be emitted as an ActionEffect2.
 * ImageTag that carries a CaldaZaEffectPayload to be handled as an effect.
 */
internal data class CaldaZaEffect(val effect: VideoEffect) : ActionEffect2, ImageTag
