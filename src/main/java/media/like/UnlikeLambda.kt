package media.like

import com.x.logger.NonFatalError
import app.content.LocalContainerId
import app.content.MediaPostId
import app.content.ServerContainerId
import conversion.convert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds
import logging.LogLevel
import logging.LogRegistry
import app.json.ResultMapper
import outcome.ApiFailure
import outcome.ApiResult
import outcome.ApiSuccess
import app.media.UnlikeMediaPostWithLogging

/**
 * Removes a like from a post.
 */
class UnlikeLambda(
    private val postId: MediaPostId,
    private val repository: LikeRepository
) {

    /**
     * Attempts to remove a like from a post.
     */
    suspend operator fun invoke( scope: CoroutineScope ): ApiResult< * > {
        // Get dependencies.
        val api = repository.api
        // Holds the local-to-server ID mapping needed for local posts below.
        val sessionStore = repository.localState

        // Process based on container type.
        return when ( postId ) {

            // Server post IDs are unliked directly.
            is ServerContainerId -> {
                // Update local state first.
                repository.rollbackLike( postId )

                // Unlike on the API.
                val result = withContext( api.dispatcher ) {
                    // The local like state was already changed before this request, so observers
                    // see the unlike before the server answers.
                    UnlikeMediaPostWithLogging( api, postId ).invoke()
                }

                // Revert local state if failed.
                if ( result.exception != null ) {
                    // Only runs on failure; the like state and the cached post were both changed
                    // above, so both are put back.
                    repository.updateState( LikeStateTransform( 1, postId ) )
                    repository.cache.updatePost( postId, ResultMapper( 5 ) )
                }

                // Return the result.
                result
            }

            // Local post IDs need their server ID first.
            is LocalContainerId -> {
                // Check if mapping exists.
                if ( !sessionStore.mapping.value.containsKey( postId ) ) {
                    // Warn and skip for unknown local posts.
                    val message = "No mapping found for local post $postId, skipping unlike"
                    // An unmapped local post is never sent to the server and its local state is
                    // left unchanged; loggers at Warn or lower get the message.
                    LogRegistry.loggers.values
                        .filter { it.level() <= LogLevel.Warn }
                        .forEach { it.log( null, "GrokMediaLikeRepository", message ) }

                    ApiFailure( IllegalStateException( message ) )
                } else {
                    // Update local state to unlike.
                    repository.rollbackLike( postId )

                    // Wait for server ID, then unlike on the API.
                    val result = when ( val awaited = sessionStore.awaitServerId( postId, 10.seconds ) ) {
                        is ApiFailure -> awaited
                        is ApiSuccess -> {
                            // A success from awaitServerId is cast to ServerContainerId; any other
                            // value type throws here.
                            val serverPostId = awaited.value as ServerContainerId
                            withContext( api.dispatcher ) {
                                UnlikeMediaPostWithLogging( api, serverPostId ).invoke()
                            }
                        }
                    }

                    // If successful, remove mapping.
                    if ( result is ApiSuccess ) {
                        // The mapping is dropped only after a successful server unlike; on failure
                        // it stays so the server ID can still be found.
                        sessionStore.mapping.update { it - postId }
                    }

                    // Restore the like if failed.
                    if ( result.exception != null ) {
                        // Runs for any failure, including an API error after the ID resolved, not
                        // only a timeout.
                        handleTimeout( postId )
                    }

                    // Return the result.
                    result.convert()
                }
            }

        }

    }

    /**
     * Logs at Error level, then marks the post liked again through removePending.
     */
    private fun handleTimeout( postId: MediaPostId ) {
        // Log the failure.
        val message =
            "Unlike: Timeout waiting for server post ID for local post $postId. Adding back to liked"
        val error = NonFatalError( LogRegistry.formatMessage( "GrokMediaLikeRepository", message ), null, null )
        LogRegistry.loggers.values
            .filter { it.level() <= LogLevel.Error }
            .forEach { it.error( "GrokMediaLikeRepository", error, message ) }

        // Mark the post as liked again.
        repository.removePending( postId )
    }

}
