/*
 * Starts a foreground download service for a video URL, passing whether to remove audio and auth
 * headers gathered from the accounts' current state. If the service cannot be started, a non-fatal
 * error goes to the registered loggers. downloadSuspend sends the same request through the
 * repository, passes download as the callback and logs any failure.
 */
package app.videodownload

import account.Account2
import account.map
import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.x.logger.NonFatalError
import app.compose.util.ComposeHelpers
import logging.LogLevel
import logging.LogRegistry

class VideoDownloader(
    @JvmField val context: Context,
    @JvmField val repository: VideoRepository,
    @JvmField val headerProviders: Set<Account2>
) {
    /**
     * Header maps from all providers are combined into one. A provider whose current state or map
     * is null adds nothing. When two providers give the same key, associate keeps the later value.
     */
    fun download(videoUrl: String, removeAudio: Boolean) {
        val headers = headerProviders.flatMap { provider ->
            ComposeHelpers.getCurrentState(provider.state)?.map?.entries.orEmpty()
        }.associate { it.key to it.value }

        try {
            val intent = Intent(context, GrokGeneratedVideoDownloadService::class.java)
                .putExtra("EXTRA_VIDEO_URL", videoUrl)
                .putExtra("EXTRA_REMOVE_AUDIO", removeAudio)
                .putExtra("EXTRA_AUTH_HEADERS", Bundle().apply {
                    // Every header becomes a String extra in one Bundle, so the service receives
                    // them under the same keys.
                    headers.forEach { (key, value) ->
                        putString(key, value)
                    }
                })
            // The catch covers the IllegalStateException this call can throw when the system
            // refuses to start the service.
            context.startForegroundService(intent)
        } catch (e: IllegalStateException) {
            val message = "Couldn't start GrokGeneratedVideoDownloadService"
            val error = NonFatalError(LogRegistry.format("VideoDownload", message), e, null)
            // Only loggers whose level admits errors receive the report.
            LogRegistry.loggers.values
                .filter { it.minLevel <= LogLevel.Error }
                .forEach { it.log("VideoDownload", error, message) }
        }

        // This is outside the try, so the toast shows whether or not the service started.
        Toast.makeText(context, 2131820647, Toast.LENGTH_SHORT).show()
    }

    /**
     * The repository gets an empty header map and download as its callback. onFailure logs a
     * failure and returns the same result, so the caller still sees it.
     */
    suspend fun downloadSuspend(videoUrl: String, removeAudio: Boolean) =
        repository.downloadVideo(
            videoUrl,
            removeAudio,
            emptyMap<String, String>(),
            ::download
        ).onFailure {
            // The message records both the URL and the audio flag, so a report identifies which
            // request failed.
            val message = "Error downloading generated video: $videoUrl, remove audio: $removeAudio"
            val error = NonFatalError(LogRegistry.format("VideoDownload", message), it, null)
            LogRegistry.loggers.values
                .filter { logger -> logger.minLevel <= LogLevel.Error }
                .forEach { logger -> logger.log("VideoDownload", error, message) }
        }
}
