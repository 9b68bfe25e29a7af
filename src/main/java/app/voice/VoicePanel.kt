package app.voice

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The voice mode panel of [component] over [feed]: the voice content, padded by [padding] (none when null). */
@Composable
fun VoicePanel(component: Any?, feed: Any, modifier: Modifier, padding: PaddingValues?) {
    VoiceContent(component as GrokVoiceComponent, feed as app.feed.FeedState, modifier, padding ?: PaddingValues())
}
