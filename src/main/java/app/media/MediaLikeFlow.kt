/*
 * Creates a media post container from the input, then calls fetchMediaPost on its id, and returns
 * the container only if both steps succeed.
 */
package app.media

import com.google.android.gms.internal.play_billing.s0_2
import coroutines.CoroutineScope
import logging.LogLevel
import logging.LogRegistry
import model.GrokMediaLikeContainer
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

internal class MediaLikeFlow(
    private val repository: GrokMediaPostDataSource,
    private val input: s0_2
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<GrokMediaLikeContainer, Throwable?> {
        // A failed creation returns at once and is not logged here.
        val container = when (val created = repository.createMediaPost(input)) {
            is ApiFailure -> return created
            is ApiSuccess -> created.value
        }
        val addLike = repository.fetchMediaPost(container.containerId)
        val cause = addLike.exceptionOrNull()
        if (cause != null) {
            val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            val message = "Failed to like created container ${container.containerId}"
            for (logger in loggers) {
                logger.log("GrokMediaLikeNetworkDataSource", message, cause)
            }
        }
        // On success the second call's value is dropped and the container from the first step is
        // returned. For example, a created container whose follow-up call fails yields that
        // follow-up's failure, after it has been logged.
        return when (addLike) {
            is ApiFailure -> addLike
            is ApiSuccess -> ApiSuccess(container)
        }
    }
}
