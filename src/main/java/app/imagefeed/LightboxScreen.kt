package app.imagefeed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.grok.media.GrokMediaContainer
import coil3.compose.AsyncImage
import theme.ThemeContent

/**
 * The lightbox of the root stack over [content]'s [LightboxComponent]: the post's image with its
 * prompt once the post is loaded, else a loading line. The lightbox's own screen (SessionState's single
 * media view in image.ui) is still left out, so this shows the component's state in plain composables.
 */
@Composable
fun LightboxScreen(content: ThemeContent, modifier: Modifier = Modifier) {
    val component = content.component as LightboxComponent
    val state by component.stateValue.collectAsState()
    val post = (state.mediaContainer.dataOrNull() as? GrokMediaContainer)?.imagePost
    Box(modifier, contentAlignment = Alignment.Center) {
        if (post == null) {
            Text("Loading…")
        } else {
            Column(Modifier.fillMaxSize()) {
                AsyncImage(post.image.url, post.prompt, Modifier.weight(1f).fillMaxWidth(), contentScale = ContentScale.Fit)
                Text(post.prompt.orEmpty(), Modifier.padding(16.dp))
            }
        }
        state.selectedVideoPost?.let { LightboxVideoOptions(it, component, Modifier.align(Alignment.TopEnd)) }
    }
}
