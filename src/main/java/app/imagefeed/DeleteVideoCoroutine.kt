/*
 * Deletes a video tied to the current main media's image URL through
 * `component.rateLimiter.deleteVideo` and logs the outcome. With no image URL it logs a
 * `NonFatalError` to every Error-level sink and returns without calling the delete. A `Success`
 * result is logged at Debug. Any error carried by the result becomes the cause of a
 * `NonFatalError` logged at Error.
 */
package app.imagefeed

import app.logging.LogLevel
import app.logging.Logger
import app.result.Success
import com.x.logger.NonFatalError
import kotlinx.coroutines.CoroutineScope

internal class DeleteVideoCoroutine(
    private val component: DefaultGrokImageFeedComponent,
    private val videoId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mainMedia = component.stateWrapper.state.value.mainMedia
        val url = mainMedia?.post?.image?.url
        // A null `mainMedia`, post, image or url all land here, so the delete request is never
        // sent without a URL.
        if (url == null) {
            val error = NonFatalError(
                Logger.formatMessage("DefaultGrokImageFeedComponent", "video delete failed due to no image url"),
                null,
                null,
            )
            val sinks = Logger.loggers.values.filter { it.minLevel <= LogLevel.Error }
            for (sink in sinks) {
                sink.error("DefaultGrokImageFeedComponent", error, "video delete failed due to no image url")
            }
            return
        }
        val result = component.rateLimiter.deleteVideo(url, videoId)
        if (result is Success) {
            val sinks = Logger.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            val message = "Successfully deleted video: $videoId"
            for (sink in sinks) {
                sink.debug("DefaultGrokImageFeedComponent", message, null)
            }
        }
        // The underlying error is passed as the `NonFatalError` cause, so sinks receive the
        // original failure alongside the formatted message.
        val cause = result.errorOrNull()
        if (cause != null) {
            val message = "Failed to delete video: $videoId"
            val error = NonFatalError(Logger.formatMessage("DefaultGrokImageFeedComponent", message), cause, null)
            val sinks = Logger.loggers.values.filter { it.minLevel <= LogLevel.Error }
            for (sink in sinks) {
                sink.error("DefaultGrokImageFeedComponent", error, message)
            }
        }
    }
}
