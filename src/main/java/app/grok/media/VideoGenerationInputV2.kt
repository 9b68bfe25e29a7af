/*
 * Holds the settings for one video generation request. It can be built directly or from a ModeBase
 * prompt.
 */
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
    /**
     * Copies modeName and customPrompt out of prompt and stores mode as source. isInitialT2v
     * defaults to false, and aspectRatio is left null.
     */
    constructor(
        prompt: ModeBase,
        containerId: MediaPostId,
        videoLength: Int,
        mode: LightboxMode? = null,
        isInitialT2v: Boolean = false,
    ) : this(
        containerId = containerId,
        videoLength = videoLength,
        modeName = prompt.modeName,
        customPrompt = prompt.customPrompt,
        source = mode,
        isInitialT2v = isInitialT2v,
    )

    /** The prompt a pending video shows: the same as [customPrompt]. */
    val promptText: String?
        get() = customPrompt
}
