package app.videodownload

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads generated videos. The download itself runs in the download service; [downloadVideo]
 * hands it the url and whether to strip the audio through [startDownload]; the service adds the
 * account's auth headers itself, so [headers] are not needed here. It succeeds with the url handed over.
 */
class VideoRepository(private val mainContext: CoroutineContext = Dispatchers.Main) {
    suspend fun downloadVideo(
        videoUrl: String,
        removeAudio: Boolean,
        headers: Map<String, String>,
        startDownload: (String, Boolean) -> Unit,
    ): Result<String> = withContext(mainContext) {
        runCatching {
            startDownload(videoUrl, removeAudio)
            videoUrl
        }
    }

    /** The shared folder that downloaded videos are kept in: the device's movies, as the download service keeps them. */
    fun folderName(): String = android.os.Environment.DIRECTORY_MOVIES
}
