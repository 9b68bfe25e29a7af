package app.media2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.R
import app.grok.media.ContentState
import app.grok.media.DisplayMode
import app.grok.media.ImageEditState
import app.grok.media.LoadingState
import app.grok.media.MainMedia
import app.grok.media.MediaContent
import app.grok.media.SuccessVideoState
import app.grok.media.id
import app.media.content.MediaImage
import app.media.extend.VideoExtension
import app.media.shared.SharedMediaState
import app.media.videocard.MediaVideoState
import app.verification.AgeVerificationStatus
import imagegen.ui.ImageGenScreenState

/** An action of the media screen's action list: its icon and the string naming it. */
sealed class MediaAction(val icon: ImageVector, val labelRes: Int) {
    /** Shares the shown media. */
    data object Share : MediaAction(Icons.Filled.Share, R.string.media_action_share)
}

/** Whether this is the video mode, read as a property. */
val DisplayMode.isVideo: Boolean
    get() = isVideo()

/** Whether the user is under age, by the age verification the state holds. */
internal val ImageGenScreenState.isUnderAge: Boolean
    get() = ageVerificationStatus == AgeVerificationStatus.UNDER_AGE

/** The configuration the media card is drawn with. */
internal val ImageGenScreenState.imageConfig
    get() = config

/** An edit is in progress while the state has targets to edit. */
val ImageEditState.isActive: Boolean
    get() = targets.isNotEmpty()

/** The media's display mode, resolved from the user's choice and what is available. */
val MainMedia.displayMode: DisplayMode
    get() = resolveDisplayMode()

/** The display modes the media can be shown in. */
val MainMedia.displayModes: List<DisplayMode>
    get() = getAvailableDisplayModes()

/** The selected video generation, if any. */
val MainMedia.status: ContentState?
    get() = findSelectedVideoGeneration()

/** The video side of the media: the selected generation and whether it plays muted. */
val MainMedia.videoState: MediaVideoState
    get() = MediaVideoState(status, isVideoMuted)

/** The generated image with the prompt it was made from. */
val MainMedia.image: MediaImage
    get() = MediaImage(imageWithPrompt.prompt, imageWithPrompt.image)

/** The selected generation, shown as the video's information. */
val MainMedia.videoInfo: ContentState?
    get() = status

/** A finished video can be extended: the extension names the video. */
val MainMedia.extension: VideoExtension?
    get() = (status as? SuccessVideoState)?.let { VideoExtension(it.id) }

/** The prompt the selected video was made from. */
val MainMedia.caption: String?
    get() = (status as? LoadingState)?.prompt ?: imageWithPrompt.prompt

/** The state of the local image's upload. */
val MainMedia.uploadStatus: MediaContent?
    get() = localImageStatus

/** The url a generation's result lives at: empty while it runs or has not started. */
val ContentState.result: String
    get() = when (this) {
        is LoadingState -> imageUrl.orEmpty()
        is SuccessVideoState -> videoUrl
        else -> ""
    }

/** The label shown beside a running generation's progress. */
val LoadingState.label: String
    get() = mode ?: prompt.orEmpty()

/** The generated image's url, as the video card names it. */
val app.media.FeedListener.mediaUrl: String
    get() = url

/** The shared-element state for the media keyed by [key]. */
@Composable
fun rememberSharedState(key: String): SharedMediaState = remember(key) { SharedMediaState(key) }

/** The tint of an action icon. */
@Composable
fun actionIconTint(): Color = MaterialTheme.colorScheme.onSurface
