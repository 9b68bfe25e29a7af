/*
 * Creates a media post from source and mediaType, then calls awaitMediaPost with the new id. A
 * failed creation is returned unchanged. A failure in the second step is logged to every
 * registered logger at Debug level or lower and then returned. On success, the id is returned as a
 * MediaPostId.
 */
package app.media

import app.api.ApiFailure
import app.api.ApiResult
import app.api.ApiSuccess
import app.content.PostId as MediaPostId
import app.logging.LogLevel
import app.logging.LogRegistry
import com.google.android.gms.internal.play_billing.s0_2
import grok_api.MediaPostType
import kotlinx.coroutines.CoroutineScope

class LikeCreatedPostLambda(
    private val repository: MediaPostNetworkSource,
    private val source: s0_2,
    private val mediaType: MediaPostType,
) : suspend (CoroutineScope) -> ApiResult {
    override suspend fun invoke(scope: CoroutineScope): ApiResult {
        val id =
            when (val createResponse = repository.createMediaPost(source, mediaType)) {
                is ApiSuccess -> (createResponse.value as MediaPostId).id
                is ApiFailure -> return createResponse
            }
        val likeResult = repository.awaitMediaPost(id)
        // Logging happens before the result is returned, so a failure is recorded even when the
        // caller ignores it.
        likeResult.throwableOrNull()?.let { throwable ->
            val message = "Failed to like created post $id"
            LogRegistry.loggers.values
                .filter { it.level() <= LogLevel.Debug }
                .forEach { it.debug("GrokMediaLikeNetworkDataSource", message, throwable) }
        }
        return when (likeResult) {
            is ApiSuccess -> ApiSuccess(MediaPostId(id))
            is ApiFailure -> likeResult
        }
    }
}
