package app.grok.media

import app.content.ModeBase
import kotlinx.serialization.Serializable

/** Something the user asked to do with one media item. */
@Serializable
sealed interface Action

/** Save the item to the device. */
@Serializable
data object DownloadAction : Action

/** Delete the item. */
@Serializable
data object DeleteAction : Action

/** Open the item in the image editor. */
@Serializable
data object EditAction : Action

/** Start a new generation from the item. */
@Serializable
data object RemixAction : Action

/** Like the item. */
@Serializable
data object LikeAction : Action

/** Save the item's media to the gallery. */
@Serializable
data class SaveMediaAction(val useHd: Boolean = false) : Action

/** Generate a video from the item in [mode]; [redo] repeats an earlier generation. */
@Serializable
data class ModeState(
    val mode: ModeBase?,
    val redo: Boolean = false,
    val length: Int = DEFAULT_VIDEO_LENGTH,
) : Action {
    companion object {
        const val DEFAULT_VIDEO_LENGTH = 6
    }
}
