/*
 * A suspend block that hands the viewer post's url to the model's share function.
 */
package app.mediaviewer

import kotlinx.coroutines.CoroutineScope

/** Shares the viewer's media. */
class ShareTask(val viewer: MediaViewerModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewer.share(viewer.post.url)
    }
}
