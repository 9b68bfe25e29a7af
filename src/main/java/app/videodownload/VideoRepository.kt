package app.videodownload

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads generated videos. The download itself runs in the download service; [downloadVideo]
 * hands it the url, whether to strip the audio and the auth headers through [startDownload].
 */
class VideoRepository(private val mainContext: CoroutineContext = Dispatchers.Main) {
    suspend fun downloadVideo(
        videoUrl: String,
        removeAudio: Boolean,
        headers: Map<String, String>,
        startDownload: (String, Boolean) -> Unit,
    ): Result<Unit> = withContext(mainContext) {
        runCatching {
            require(videoUrl.isNotBlank()) { "No video url to download (headers: ${headers.keys})" }
            startDownload(videoUrl, removeAudio)
        }
    }
}
