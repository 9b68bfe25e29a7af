package app.grok.media

import app.content.MediaPostId
import app.content.ModeBase
import app.lightbox.LightboxMode

data class VideoGenerationInputV2(
    val containerId: MediaPostId,
    val videoLength: Int,
    val modeName: String,
    val customPrompt: String?,
    val source: LightboxMode?,
    val isInitialT2v: Boolean,
    val aspectRatio: Float? = null,
) {
    constructor(
        caldaZaMode: ModeBase,
        containerId: MediaPostId,
        videoLength: Int,
        source: LightboxMode? = null,
        isInitialT2v: Boolean = false,
    ) : this(
        containerId = containerId,
        videoLength = videoLength,
        modeName = caldaZaMode.modeName,
        customPrompt = caldaZaMode.customPrompt,
        source = source,
        isInitialT2v = isInitialT2v,
    )
}
