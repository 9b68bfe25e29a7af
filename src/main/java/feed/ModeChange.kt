package feed

import app.content.ModeWithPayload

/**
 * The lightbox mode that a screen hands to its callback: the [mode] when it carries a payload,
 * whether the media is [busy] (loading or anchored to an item), and an optional [detail].
 */
data class ModeChange(val mode: ModeWithPayload?, val busy: Boolean, val detail: Any? = null)
