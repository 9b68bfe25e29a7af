package app.voice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The voice mode panel of [component] (a voice screen, or a conversation's voice component over one) over [feed]:
 * the camera's indicator (its preview while the camera is on, or that the device has none), the voice content,
 * padded by [padding] (none when null), and the processing overlay; its background covers the page under it.
 */
@Composable
fun VoicePanel(component: Any?, feed: Any, modifier: Modifier, padding: PaddingValues?) {
    val screen = (component as? ConversationVoiceComponent)?.screen ?: component as GrokVoiceComponent
    val state by screen.controller.state.collectAsState()
    val camera by screen.controller.camera.state.collectAsState()
    val feedState = feed as app.feed.FeedState
    Box(Modifier.background(MaterialTheme.colorScheme.background).then(modifier)) {
        if (state.isCameraOn || camera.isMissing) {
            IndicatorButton(screen.controller)
        }
        VoiceContent(screen, feedState, Modifier.fillMaxSize(), padding ?: PaddingValues())
        ProcessingOverlay(screen, feedState, Modifier.align(Alignment.Center))
    }
}
