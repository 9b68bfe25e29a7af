/*
 * Runs a prepared OkHttp request synchronously on downloader.client.value and saves the response
 * body under the given name. A non-success status and any thrown exception are each logged as a
 * NonFatalError to loggers whose minimum level admits errors, and both give null. On success the
 * result is whatever saveBytes returns, or null when the response has no body.
 */
package media2

import com.x.logger.NonFatalError
import logging.LogLevel
import logging.LogRegistry
import okhttp3.Request

internal class DownloadUrlLambda(
    private val downloader: MediaDownloader,
    private val request: Request,
    private val url: String,
    private val name: String,
) {

    suspend fun invoke(): Any? = runCatching {
        // use closes the response on every path, early return included. execute blocks the calling
        // thread until the response arrives.
        downloader.client.value.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                val message = "Download failed for $url, response code: ${response.code}"
                val error = NonFatalError(LogRegistry.formatMessage("MediaDownloader", message), null, null)
                // Only loggers that accept error-level entries receive it
                LogRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.error("MediaDownloader", error, message) }
                // Leaves only the use block, so null becomes the runCatching result and getOrElse
                // is not reached.
                return@use null
            }
            // A missing body makes the safe call yield null without saving anything.
            response.body?.use { body ->
                downloader.saveBytes(body.bytes(), name)
            }
        }
    }.getOrElse { cause ->
        val message = "Failed to download $url"
        // Unlike the status-code path, this error carries the thrown cause.
        val error = NonFatalError(LogRegistry.formatMessage("MediaDownloader", message), cause, null)
        LogRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Error }
            .forEach { it.error("MediaDownloader", error, message) }
        null
    }
}
