package app.media

import app.content.ImageWithPrompt
import app.grok.media.ItemAnchor
import app.lightbox.LightboxMode

/** What a share to a picked destination is made from. */
interface ShareConfig

/** The shared [media], the lightbox mode it is shared from ([options]) and the entry's video ([origin]). */
data class ConfigData(
    val media: ImageWithPrompt,
    val options: LightboxMode,
    val origin: ItemAnchor?,
) : ShareConfig
