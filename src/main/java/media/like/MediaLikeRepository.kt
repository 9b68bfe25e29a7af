/*
 * Keeps optimistic like and unlike changes for media posts in a local state that is overlaid on
 * the remote liked-media state, then confirms each change with the server. like inserts a post
 * under a temporary local ID, creates or awaits the server post, and then swaps in the server ID
 * or rolls back. unlike removes the post at once and restores it if the server call fails. A
 * tracker maps temporary IDs to server IDs, so an unlike issued while a like is pending can wait
 * for its server ID.
 */
package media.like

import clock.Clock
import com.google.android.gms.internal.play_billing.s0_2
import com.x.logger.NonFatalError
import grok_api.MediaPostType
import app.content.PostId as MediaPostId
import input.ImageMediaInput
import input.VideoMediaInput
import kotlin.NoWhenBranchMatchedException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.LogRegistry
import app.grok.media.GrokMediaPost
import model.MediaPostMode
import app.flow.J0_2
import remote.LikedMediaSource
import app.media.MediaPostNetworkSource
import remote.MediaSourceFactory
import result.ApiFailure
import result.ApiResult
import result.ApiSuccess
import state.LikedMediaState
import java.util.UUID

class MediaLikeRepository(
    private val scope: CoroutineScope,
    private val clock: Clock,
    private val mediaStore: MediaPostNetworkSource,
    deps: MediaSourceFactory
) {

    private val mediaSource =
        LikedMediaSource(deps.providers.networkDataSource.get(), deps.providers.postDataStore.get())

    private val likeState = MutableStateFlow(LocalLikeState.EMPTY)
    private val localIdTracker = FocusLambda()

    /**
     * The exposed state is the remote state with the local overlay applied through difference,
     * recomputed whenever either flow emits and starting from an empty LikedMediaState.
     */
    val stateFlow = combine(mediaSource.stateFlow, likeState) { remoteState, localState ->
        remoteState.difference(localState)
    }.stateIn(scope, J0_2.a, LikedMediaState())

    suspend fun like(
        marker: s0_2,
        promptToTrack: String,
        existingPostId: MediaPostId? = null,
    ): ApiResult<Pair<MediaPostId, String>> {
        // New likes get a temporary ID with the LocalMedia_ prefix, which unlike uses to tell
        // local IDs from server IDs.
        val localPostId = existingPostId ?: MediaPostId("LocalMedia_${UUID.randomUUID()}")
        // Media without an image URL gets a unique placeholder URL
        val url = (marker as? ImageMediaInput)?.url
            ?: ("https://assets.example/GrokPlaceholder.png?id=" + UUID.randomUUID())

        val likedPost = GrokMediaPost(
            localPostId,
            null,
            promptToTrack,
            url,
            clock.now(),
            true,
            MediaPostMode.DEFAULT,
        )

        // The post shows as liked at once, before any network call.
        likeState.update {
            it.withLikedPost(likedPost)
        }

        // A null server ID marks the like as in flight, and unlike treats any tracked key as one
        // it can wait on.
        if (existingPostId == null) {
            localIdTracker.track(localPostId, null)
        }

        val type = when (marker) {
            is ImageMediaInput -> MediaPostType.MEDIA_POST_TYPE_IMAGE
            is VideoMediaInput -> MediaPostType.MEDIA_POST_TYPE_VIDEO
            else -> throw NoWhenBranchMatchedException()
        }

        // A new post is created on the server, while an existing one is only awaited and its own
        // ID is reported on success.
        val serverPostId: ApiResult<MediaPostId> = if (existingPostId == null) {
            withContext(mediaStore.dispatcher) {
                mediaStore.createPostAndAwaitCompletion(marker, type)
            }
        } else {
            when (val result = mediaStore.awaitMediaPost(existingPostId)) {
                is ApiFailure -> result
                is ApiSuccess -> ApiSuccess(existingPostId)
            }
        }

        // The mapping is recorded and the post is rewritten under the server ID; for an existing
        // ID both IDs are equal, so the rewrite changes nothing.
        if (serverPostId is ApiSuccess) {
            localIdTracker.track(localPostId, serverPostId.value)

            likeState.update { currentLikeState ->
                val updatedPosts = currentLikeState.likedPosts.map { post ->
                    if (post.postId == localPostId) {
                        post.copy(postId = serverPostId.value)
                    } else {
                        post
                    }
                }
                LocalLikeState.of(
                    likedPosts = updatedPosts,
                    unlikedPostIds = currentLikeState.unlikedPostIds
                )
            }
        }

        // The temporary mapping and the optimistic post are removed, so the like disappears from
        // the exposed state.
        if (serverPostId.errorOrNull != null) {
            localIdTracker.untrack(localPostId)
            likeState.update {
                it.withoutPost(localPostId)
            }
        }

        // Success returns the server ID with the image URL, or with the placeholder URL for
        // non-image input.
        return when (serverPostId) {
            is ApiSuccess -> ApiSuccess(serverPostId.value to url)
            is ApiFailure -> return serverPostId
        }
    }

    suspend fun unlike(postId: MediaPostId) {
        // IDs without the LocalMedia_ prefix are server IDs and are unliked directly.
        if (!postId.value.startsWith("LocalMedia_")) {
            // The prior post is kept so that a failed server call can restore it.
            val previousLikedPost = likeState.value.likedPosts.firstOrNull { it.postId == postId }
            likeState.update {
                it
                    .withoutPost(postId)
                    .withUnlikedPost(postId)
            }

            val unlikeResult = withContext(mediaStore.dispatcher) {
                mediaStore.unlikeMediaPost(postId)
            }

            val unlikeError = unlikeResult.errorOrNull()
            if (unlikeError != null) {
                val message = "Unlike failed on server for post $postId. Adding back to liked"
                val errorLoggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                for (logger in errorLoggers) {
                    logger.error("GrokMediaLikeRepository", unlikeError, message)
                }
                // With no previous liked post there is nothing to restore, so the post is only
                // removed.
                likeState.update {
                    if (previousLikedPost != null) it.withLikedPost(previousLikedPost) else it.withoutPost(postId)
                }
            }

            return
        }

        // A local ID that was never tracked, or was untracked after its like failed or an earlier
        // unlike finished, has no key, so the unlike is skipped and the state stays unchanged.
        if (!localIdTracker.remoteIds.value.containsKey(postId)) {
            val warnLoggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Warn }
            val message = "No mapping found for local post $postId, skipping unlike"
            for (logger in warnLoggers) {
                logger.warn(null, "GrokMediaLikeRepository", message)
            }
            return
        }

        val oldLikedPost = likeState.value.likedPosts.firstOrNull { it.postId == postId }

        likeState.update {
            it
                .withoutPost(postId)
                .withUnlikedPost(postId)
        }

        // Waits up to 10 seconds for the pending like to supply the server ID, which is there at
        // once if the like already finished.
        val serverPostId = localIdTracker.awaitRemoteId(
            localId = postId,
            timeout = 10.seconds
        )

        if (serverPostId is ApiSuccess) {
            val unlikeResult = withContext(mediaStore.dispatcher) {
                mediaStore.unlikeMediaPost(serverPostId.value)
            }
            // A failed server unlike restores the post only if it was in the local state before.
            if (unlikeResult.errorOrNull() != null && oldLikedPost != null) {
                likeState.update { it.withLikedPost(oldLikedPost) }
            }
        }

        // A failed or timed-out wait is logged as a non-fatal error and the post is restored.
        if (serverPostId.errorOrNull != null) {
            val message =
                "Unlike: Timeout waiting for server post ID for local post $postId. Adding back to liked"
            val error = NonFatalError(LogRegistry.formatMessage("GrokMediaLikeRepository", message), null, null)
            val errorLoggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
            for (logger in errorLoggers) {
                logger.error("GrokMediaLikeRepository", error, message)
            }

            if (oldLikedPost != null) {
                likeState.update {
                    it.withLikedPost(oldLikedPost)
                }
            }
        }

        // The mapping is dropped whether or not the unlike succeeded, so a later unlike of this
        // local ID takes the no-mapping branch.
        localIdTracker.untrack(localMediaId = postId)
    }
}
