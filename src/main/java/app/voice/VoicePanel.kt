package app.voice

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The voice mode panel of [component] (a voice screen, or a conversation's voice component over one) over [feed]:
 * the voice content, padded by [padding] (none when null).
 */
@Composable
fun VoicePanel(component: Any?, feed: Any, modifier: Modifier, padding: PaddingValues?) {
    val screen = (component as? ConversationVoiceComponent)?.screen ?: component as GrokVoiceComponent
    VoiceContent(screen, feed as app.feed.FeedState, modifier, padding ?: PaddingValues())
}
