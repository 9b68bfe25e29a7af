/*
 * Downloads a video by id through the view model's downloader, passing the feature flag. On
 * failure it emits a VIDEO_DOWNLOAD_FAILED error and returns null; otherwise it returns the
 * downloaded value.
 */
package app.media.actions

import kotlinx.coroutines.CoroutineScope

class VideoDownloadLambda(
    val handler: MediaViewModel,
    val videoId: String,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val result = handler.videoDownloader.downloadSuspend(
            videoId, handler.featureFlag.isEnabled()
        )
        if (result.exceptionOrNull() != null) {
            handler.mutableEvents.emit(ShowError(MediaError.VIDEO_DOWNLOAD_FAILED))
        }
        return result.getOrNull()
    }
}
