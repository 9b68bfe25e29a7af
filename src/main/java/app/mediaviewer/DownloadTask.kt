/*
 * A suspend block that hands the viewer post's url to the model's download function.
 */
package app.mediaviewer

import kotlinx.coroutines.CoroutineScope

/** Downloads the viewer's media. */
class DownloadTask(val viewer: MediaViewerModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewer.download(viewer.post.url)
    }
}
