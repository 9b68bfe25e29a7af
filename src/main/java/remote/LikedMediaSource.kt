/*
 * Loads one page of liked posts as a cold flow of states. It emits a loading state first, then
 * either an error state or the mapped posts. Each post's container is put into the store before
 * the posts are emitted.
 */
package remote

import app.content.PostId
import app.grok.media.GrokMediaPost
import app.grok.media.PostCollection
import app.media.ListMediaPostsCall
import app.media.MediaPostNetworkSource
import app.media.W
import com.google.android.gms.internal.play_billing.s0_2
import grok_api.MediaPostSource
import images.ImageRequestQueue
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import results.ApiFailure
import results.ApiSuccess
import state.LikedMediaState

/**
 * The posts the server lists as liked. Collecting [stateFlow] loads the first page; the containers
 * of the posts also go to [store], where the lightbox finds them.
 */
class LikedMediaSource(
    private val network: MediaPostNetworkSource,
    private val store: ImageRequestQueue,
    private val pageSize: Int = 20,
) {
    /**
     * Nothing is cached here, so every collector runs its own request.
     */
    val stateFlow: Flow<LikedMediaState> = flow {
        emit(LikedMediaState(isLoading = true))
        // Only the RPC runs on the network dispatcher. The emits stay in the collector's context,
        // which flow requires.
        val result = withContext(network.dispatcher) {
            // Asks for pageSize posts from the liked source.
            network.invokeRpc("list_liked_media_posts") { client ->
                ListMediaPostsCall(client, pageSize, null, MediaPostSource.MEDIA_POST_SOURCE_LIKED, null)
            }
        }
        when (result) {
            is ApiFailure -> emit(LikedMediaState(error = result.error))
            is ApiSuccess -> {
                val posts = result.value.posts
                // Posts for which s0_2.W yields null store nothing but still appear in the list.
                posts.forEach { post -> s0_2.W(post)?.let(store::putContainer) }
                // Every post is marked liked and starts with no video generations. The creation
                // time passes through epoch milliseconds, so finer precision is dropped. A missing
                // original post gives a null imagePostId.
                emit(LikedMediaState(posts.map { post ->
                    GrokMediaPost(
                        postId = PostId(post.id),
                        imagePostId = post.original_post?.id?.let(::PostId),
                        prompt = post.prompt,
                        imageUrl = post.media_url,
                        createdAt = post.create_time?.let { Instant.fromEpochMilliseconds(it.toEpochMilli()) },
                        isLiked = true,
                        videoGenerations = PostCollection.EMPTY,
                    )
                }))
            }
        }
    }
}
