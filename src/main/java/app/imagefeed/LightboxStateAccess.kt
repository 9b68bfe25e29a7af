package app.imagefeed

import app.content.MediaPostId
import kotlinx.coroutines.CoroutineScope

/** The lightbox's current state, read fresh on each call. */
internal fun LightboxComponent.getState() = state

/** The lightbox's load of its container from the server, launched once for a posted container. */
internal class MediaPostQuery(
    private val component: LightboxComponent,
    private val mediaId: MediaPostId,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VideoDownloadFailureHandler(component, mediaId)()
    }
}

/** Loads the imagine feature config into the lightbox's state, launched once at start. */
internal class GrokVoiceController(
    private val component: LightboxComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MediaStateUpdater(component)()
    }
}
