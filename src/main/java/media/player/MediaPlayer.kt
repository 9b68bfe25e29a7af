// A video player's view that SwitchLambda's default kind restarts and no file shows, in its plainest form: media3's PlayerView over the controller's player, given the source.
package media.player

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import composebridge.runComposable
import playback.VideoPlaybackController
import state.PlayerState

/** Draws a video through a [VideoPlaybackController]. */
open class MediaPlayer {
    /**
     * The video [source] (named [url]) on [controller]'s player, shown in a PlayerView in
     * [modifier] padded by [insets]; the source is set and prepared once per url, and a progress
     * indicator shows while [state] is buffering.
     */
    open fun render(
        source: MediaSource,
        url: String,
        controller: VideoPlaybackController,
        state: PlayerState,
        insets: WindowInsets?,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        LaunchedEffect(url) {
            if (controller.currentSource.getAndSet(source) !== source) {
                controller.playerHolder.player.setMediaSource(source)
                controller.playerHolder.player.prepare()
            }
        }
        AndroidView(
            factory = { context -> PlayerView(context).apply { player = controller.player } },
            modifier = if (insets == null) modifier else modifier.windowInsetsPadding(insets),
        )
        if (state == PlayerState.BUFFERING) CircularProgressIndicator()
    }
}
