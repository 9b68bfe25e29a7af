package app.grok.media

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name fixes the type name in encoded data, so renaming the class leaves stored data
 * readable.
 */
@Serializable
@SerialName("ai.x.grok.image.api.model.VideoGenerationContract.SuccessVideoState")
data class SuccessVideoState(
    val videoId: String,
    val videoUrl: String,
    val hdVideoUrl: String?,
    val audioUrls: List<String>,
    val imageUrl: String,
    val mode: String?,
    val customPrompt: String?,
    val uuid: String,
    val isUpscaling: Boolean = false,
    val caldaZaType: VideoGenerationType,
    val aspectRatio: Float? = null,
    val selectedAudioUrl: String? = audioUrls.lastOrNull(),
    val shareId: String? = null,
) : ContentState {
    /** The video that a feed cell plays: the HD copy once there is one. */
    val mediaUrl: String
        get() = hdVideoUrl ?: videoUrl

    /** The audio track played with the video. */
    val playback: String?
        get() = selectedAudioUrl

    /**
     * The entries of the finished video's action menu: save (in HD once upscaled), redo while the video is [live]
     * (the one shown) and not being upscaled, then delete.
     */
    fun actions(live: Boolean): List<Action> = buildList {
        add(SaveMediaAction(useHd = hdVideoUrl != null))
        if (live && !isUpscaling) add(ModeState(mode = null, redo = true))
        add(DeleteAction)
    }
}
