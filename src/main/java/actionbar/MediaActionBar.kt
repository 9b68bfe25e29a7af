/*
 * Builds the lightbox's bar under a media item. MediaActionBar chooses its layout from barState.
 * An editing prompt bar shows only the custom video prompt. Any other bar shows, in order, an
 * optional scrubber row, a scrolling row of action buttons and the video mode chips. Each control
 * turns a tap into an event through a remembered EventMapper or ActionDispatcher, each built
 * around onEvent with a fixed kind number.
 */
package actionbar

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.content.CustomPromptInput
import app.content.I2vGenMode
import app.grok.media.DownloadRequest
import app.grok.media.GrokMediaContainer
import app.grok.media.MenuItem2
import app.grok.media.PromptItem
import app.grok.media.VideoGenerationState
import app.imagefeed.LightboxVideoOptions
import app.photopicker.ui.VideoScrubberControls
import app.video.ui.EventMapper
import feed.FeedState
import feed.MediaSheetPlayer
import singlemedia.PromptBarState
import singlemedia.VideoBarState
import video.option.ActionDispatcher

/**
 * The lightbox's bar under its media, for [barState]: over an image (a [PromptBarState]) its like, share, save and
 * report buttons and the video modes that make a video of it, or, while [PromptBarState.editing], the custom video
 * prompt; over a video (a [VideoBarState]) the player's scrubber beside the video's options button, its like, share,
 * download, delete and report buttons and the modes for another video. Every control sends its event to [onEvent] through the first
 * commit's adapters ([ActionDispatcher], [EventMapper]).
 */
@Composable
fun MediaActionBar(feedState: FeedState, barState: Any?, state: VideoGenerationState, onEvent: (Any) -> Unit) {
    // The cast throws if feedState is not a MediaSheetPlayer. The player is used only for its
    // controller in the scrubber row.
    val player = feedState as MediaSheetPlayer
    // Only a prompt bar can disable the controls. A video bar, or any other state, leaves them
    // enabled because the null falls back to true.
    val enabled = (barState as? PromptBarState)?.enabled ?: true
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        // While a custom prompt is being typed, the prompt replaces the whole bar. The early
        // return skips the scrubber, the buttons and the modes.
        if (barState is PromptBarState && barState.editing) {
            CustomVideoPrompt(onEvent)
            return@Column
        }
        val video = state.pendingVideo
        // The scrubber row needs both a video bar and a pending video. Without a pending video,
        // the row is left out even over a video.
        if (barState is VideoBarState && video != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) {
                    // With no url yet, the box stays empty but still takes the row's weight, so
                    // the options button keeps its place at the end.
                    if (barState.url != null) {
                        val controller = player.controller
                        // The effect restarts whenever the url or autoPlay changes. It calls play
                        // only when autoPlay is set; otherwise playback is left as it is.
                        LaunchedEffect(barState.url, barState.autoPlay) { if (barState.autoPlay) controller.player.play() }
                        VideoScrubberControls(controller, Modifier.fillMaxWidth())
                    }
                }
                // remember, keyed on onEvent, keeps one adapter across recompositions and builds a
                // new one only when the callback changes. Every adapter below follows the same
                // pattern.
                val select = remember(onEvent) { EventMapper(onEvent, 10) }
                // The chosen video's postId is what gets sent, not the video itself.
                LightboxVideoOptions(video) { chosen -> select(chosen.postId) }
            }
        }
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Liked is false while the container is not loaded or is not a GrokMediaContainer,
            // because the null comparison with true fails.
            val liked = (state.mediaContainer.dataOrNull() as? GrokMediaContainer)?.liked == true
            val like = remember(onEvent) { EventMapper(onEvent, 4) }
            // The button sends the opposite of the current state: tapping an unliked item sends
            // true, and tapping a liked one sends false.
            BarButton(
                if (liked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                stringResource(if (liked) R.string.video_option_unlike else R.string.video_option_like), enabled,
            ) { like(!liked) }
            val share = remember(onEvent) { ActionDispatcher(onEvent, 4) }
            BarButton(Icons.Filled.Share, stringResource(R.string.media_action_share), enabled) { share() }
            // One save dispatcher serves both the download button of a video bar and the save
            // button of any other bar.
            val save = remember(onEvent) { ActionDispatcher(onEvent, 5) }
            if (barState is VideoBarState) {
                // Download is enabled only once the video bar has a url, whatever the value of
                // enabled. The delete button below is always enabled.
                BarButton(Icons.Filled.KeyboardArrowDown, stringResource(R.string.lightbox_download), barState.url != null) { save() }
                val delete = remember(onEvent) { ActionDispatcher(onEvent, 23) }
                BarButton(Icons.Filled.Delete, stringResource(R.string.lightbox_delete), true) { delete() }
            } else {
                BarButton(Icons.Filled.KeyboardArrowDown, stringResource(R.string.media_action_save), enabled) { save() }
            }
            val report = remember(onEvent) { EventMapper(onEvent, 13) }
            // Report sends MenuItem2.MenuSubmenu as its value through the kind 13 mapper.
            BarButton(Icons.Filled.Warning, stringResource(R.string.media_report), enabled) { report(MenuItem2.MenuSubmenu) }
        }
        // The mode chips follow under every bar except the custom prompt, which has already
        // returned.
        VideoModes(state, enabled, onEvent)
    }
}

/** A button of the bar: [icon] over [label]. */
@Composable
private fun BarButton(icon: ImageVector, label: String, enabled: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null)
            Text(label)
        }
    }
}

/**
 * The modes of the media's video menu ([VideoGenerationState.videoDisplayState]): a tap starts the video in that mode
 * ([EventMapper] kind 15); the custom mode asks for its prompt first.
 */
@Composable
private fun VideoModes(state: VideoGenerationState, enabled: Boolean, onEvent: (Any) -> Unit) {
    // Without a video menu, no chip row is drawn at all.
    val menu = state.videoDisplayState ?: return
    val start = remember(onEvent) { EventMapper(onEvent, 15) }
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only PromptItem entries become chips; other menu items are skipped.
        for (item in menu.items.filterIsInstance<PromptItem>()) {
            val mode = item.mode
            // A normal mode shows its own display name; the custom mode shows a fixed string
            // resource.
            val label = when (mode) {
                is I2vGenMode.Normal -> mode.displayName
                is I2vGenMode.Custom -> stringResource(R.string.lightbox_custom_video)
            }
            // Each chip sends a DownloadRequest of null, 0 and the item's mode through the kind 15
            // mapper. The custom prompt's send button also uses that mapper.
            AssistChip(onClick = { start(DownloadRequest(null, 0, mode)) }, label = { Text(label) }, enabled = enabled)
        }
    }
}

/** The custom video prompt: the words typed start the video in the custom mode; cancel closes the prompt. */
@Composable
private fun CustomVideoPrompt(onEvent: (Any) -> Unit) {
    // rememberSaveable keeps the typed text when the activity is recreated, which plain remember
    // would lose.
    var prompt by rememberSaveable { mutableStateOf("") }
    val start = remember(onEvent) { EventMapper(onEvent, 15) }
    val cancel = remember(onEvent) { ActionDispatcher(onEvent, 8) }
    OutlinedTextField(prompt, { prompt = it }, Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.lightbox_video_prompt)) })
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        // Cancel sends the kind 8 action and drops the typed text.
        TextButton(onClick = { cancel() }) { Text(stringResource(R.string.lightbox_cancel)) }
        // Send stays disabled while the prompt is empty or only whitespace, so "  " cannot be
        // sent. Any other text goes into CustomPromptInput as typed, untrimmed: " cat " is sent as
        // " cat ".
        TextButton(onClick = { start(DownloadRequest(null, 0, CustomPromptInput(prompt))) }, enabled = prompt.isNotBlank()) {
            Text(stringResource(R.string.lightbox_send))
        }
    }
}
