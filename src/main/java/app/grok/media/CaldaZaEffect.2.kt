/*
 * ImageTag that carries a CaldaZaEffectPayload to be handled as an effect.
 */
package app.grok.media

data class CaldaZaEffect(val effect: CaldaZaEffectPayload) : ImageTag
