package app.media.videocard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.grok.media.ContentState
import app.grok.media.SuccessVideoState
import app.media.extend.VideoExtension
import app.media.player.VideoPlayerController

/** The video side of a media: the selected generation and whether it plays muted. */
data class MediaVideoState(val currentVideo: ContentState?, val isMuted: Boolean)

/**
 * The media's video: plays the finished generation's video through [player], sized by
 * [aspectRatio], with [caption] under it and [overlay] drawn over it.
 */
@Composable
fun VideoCard(
    videoState: MediaVideoState,
    player: VideoPlayerController,
    aspectRatio: Float?,
    imageUrl: String,
    videoInfo: ContentState?,
    extension: VideoExtension?,
    caption: String?,
    onEvent: (Any?) -> Unit,
    modifier: Modifier,
    overlay: @Composable BoxScope.() -> Unit,
    placeholder: (@Composable () -> Unit)?,
) {
    val video = videoState.currentVideo as? SuccessVideoState
    LaunchedEffect(video?.videoUrl, videoState.isMuted) {
        if (video != null) {
            player.setMuted(videoState.isMuted)
            player.play(video.videoUrl)
        }
    }
    Box(if (aspectRatio != null) modifier.aspectRatio(aspectRatio) else modifier) {
        if (video == null) placeholder?.invoke()
        if (caption != null) Text(caption, Modifier.align(Alignment.TopStart))
        overlay()
    }
}
