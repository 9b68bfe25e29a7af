@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package scaffold

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.media.player.LocalVideoPlayerController
import app.media.player.VideoPlayerController
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.backanim.ContentLauncher
import app.brivevel.FeedState
import app.imagefeed.ImagineFeedComponent
import app.support.FeedSettings
import app.ui4.ComposeBindLambda
import app.ui4.ScreenContentLambda
import composebridge.runComposable

/** The imagine page's scaffold in the compiled form that its restart lambda ([ComposeBindLambda] variant 1) calls. */
object UiUtils {

    /**
     * The imagine page for [component] in [modifier] inside [padding]: the feed
     * ([ContentLauncher.ImagineFeedContent]) over the rest of the height, and under it the prompt
     * panel ([ContentLauncher.ImageGenPanel]) over the component's current state; while the state shows its main
     * media on its own, the image generation screen of that media ([ScreenContentLambda]) instead, which Back closes as
     * its close button does. A prompt to populate fills the prompt field once: the state lets it go once the field has it.
     */
    @JvmStatic
    fun MainScaffold(
        changed: Int,
        component: ImagineFeedComponent,
        modifier: Modifier,
        settings: FeedSettings?,
        padding: PaddingValues,
        feedState: FeedState?,
        composer: Composer,
    ) {
        composer.startRestartGroup(-2047112365)
        val state = ContentLauncher.screenState(component, composer)
        val onEvent = ContentLauncher.onEvent(component)
        val media = state.mainMedia
        runComposable(composer) {
            if (state.displaySingleMedia && media != null) {
                // The main media on its own (the image that a cell's Edit opened): its media section over the prompt panel,
                // with the screen's video player.
                val onMediaEvent: (Any?) -> Unit = component::onMediaEvent
                val context = LocalContext.current
                val player = remember { VideoPlayerController(context, null) }
                BackHandler { onMediaEvent(imagegen.ui.ImageGenEvent.Close) }
                DisposableEffect(player) { onDispose { player.release() } }
                CompositionLocalProvider(LocalVideoPlayerController provides player) {
                    ScreenContentLambda(settings, state, onMediaEvent, feedState, null, padding, media, onMediaEvent).invoke(currentComposer, 0)
                }
            } else Column(modifier.padding(padding)) {
                ContentLauncher.ImagineFeedContent(0, component, Modifier.weight(1f), settings, PaddingValues(), feedState, currentComposer)
                ContentLauncher.ImageGenPanel(state, onEvent, currentComposer, 0)
            }
            LaunchedEffect(state.promptToPopulate) { if (state.promptToPopulate != null) component.updateState { it.copy(promptToPopulate = null) } }
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(
            ComposeBindLambda(settings, component, feedState, padding, modifier, changed) as (Composer, Int) -> Unit,
        )
    }
}
