package app.imagefeed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.content.MediaPostId
import image.ui.SingleMediaView
import session.SessionState
import theme.ThemeContent

/**
 * The lightbox of the root stack over [content]'s [LightboxComponent], drawn by image.ui's single media view. The
 * view is an extension of a [SessionState] (a video generation's progress report, as this tree names it) that it
 * doesn't read: the lightbox passes one without progress.
 */
@Composable
fun LightboxScreen(content: ThemeContent, modifier: Modifier = Modifier) {
    val component = content.component as LightboxComponent
    val session = remember(component) { SessionState(MediaPostId(""), "", 0f, null, null) }
    with(session) { SingleMediaView(component, modifier) }
}
