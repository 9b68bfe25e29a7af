/*
 * Renders the lightbox sheet from one VideoGenerationState as three stacked parts: an optional row
 * of mode chips, a media box that takes the remaining height, and a prompt line. The state only
 * decides what is drawn. Chip taps leave through onEvent, wrapped in an EventMapper. Playback goes
 * to the shared MediaSheetPlayer's controller whenever the chosen video url changes.
 */
package mediasheet

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import app.R
import app.grok.media.DisplayMode
import app.grok.media.VideoGenerationState
import app.video.ui.EventMapper
import coil3.compose.AsyncImage
import feed.MediaSheetPlayer

/**
 * The lightbox's media: the image post, or the selected video on [player] (the HD one when the state says so), its
 * progress while it is still made; above it the display modes when the post has both (a tap sends [EventMapper] kind
 * 12 to [onEvent]), under it the prompt.
 */
@Composable
fun MediaSheetContent(state: VideoGenerationState, player: MediaSheetPlayer, onEvent: (Any) -> Unit) {
    // A null selection shows the loading text, and every later read of media uses safe calls for
    // this case.
    val media = state.selectedMedia
    Column(Modifier.fillMaxSize()) {
        val modes = state.displayModeState?.supportedDisplayModes.orEmpty()
        // With zero or one supported mode there is nothing to switch between, so no chips are
        // drawn.
        if (modes.size > 1) {
            // Keyed on onEvent, so one mapper is kept across recompositions and is rebuilt only
            // when a new callback arrives.
            val select = remember(onEvent) { EventMapper(onEvent, 12) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                for (mode in modes) {
                    val label = if (mode == DisplayMode.VIDEO) R.string.media_type_video else R.string.media_type_image
                    // A chip is selected only when its mode equals the media's type, so while
                    // media is null no chip is selected.
                    FilterChip(mode == media?.type, { select(mode) }, { Text(stringResource(label)) }, Modifier.padding(horizontal = 4.dp))
                }
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            val video = media?.video
            when {
                media == null -> Text(stringResource(R.string.lightbox_loading))
                media.type == DisplayMode.VIDEO && video != null -> {
                    // The HD url applies only when useHd is set and hdUrl is present. For example,
                    // with useHd true and hdUrl null, the plain url is used.
                    val url = (if (state.useHd) video.hdUrl else null) ?: video.url
                    // A null url means the video is still being made, so its progress is shown
                    // instead of a player.
                    if (url == null) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            CircularProgressIndicator({ video.progress })
                            Text(stringResource(R.string.lightbox_video_in_progress), Modifier.padding(8.dp))
                        }
                    } else {
                        val controller = player.controller
                        // Keyed on url, so the item is set and prepared once per url rather than
                        // on every recomposition. Turning HD on or off changes the url and
                        // reloads.
                        LaunchedEffect(url) {
                            controller.player.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
                            controller.playerHolder.player.prepare()
                        }
                        AndroidView({ PlayerView(it).apply { useController = false; this.player = controller.player } }, Modifier.fillMaxSize())
                    }
                }
                // Reached when the type is not video or no video exists. With no image either, the
                // box stays empty.
                media.image != null -> AsyncImage(media.image.image.url, media.image.prompt, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            }
        }
        // In video mode the video's prompt wins, with the image's prompt as the fallback.
        val prompt = (if (media?.type == DisplayMode.VIDEO) media.video?.prompt else null) ?: media?.image?.prompt
        if (!prompt.isNullOrEmpty()) Text(prompt, Modifier.padding(16.dp))
    }
}
