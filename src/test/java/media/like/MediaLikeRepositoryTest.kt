/*
 * Drives MediaLikeRepository against a locally started ApiServer through a gRPC
 * MediaPostNetworkSource. Each like and unlike is checked both in the server's liked list and in
 * the repository's stateFlow. sourceOn builds the network source, and likesOn builds the
 * repository over it on a scope that each test owns. The finally block cancels that scope and
 * shuts the server down. The second test stops the server after one good like, so the later like
 * and unlike fail and the state must go back to what the server holds.
 */
package media.like

import analytics.Analytics
import apiserver.ApiServer
import app.content.PostId
import app.grok.support.GrpcRetryPolicy
import app.media.ListMediaPostsCall
import app.media.MediaPostNetworkSource
import clients.MediaClientProvider
import com.google.android.gms.internal.play_billing.s0_2
import com.squareup.wire.GrpcClient
import grok_api.MediaPostSource
import images.ImageRequestQueue
import javax.inject.Provider
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.MediaSourceFactory
import results.ApiFailure
import results.ApiSuccess

/**
 * Liking an image makes a liked post on the server and shows it liked at once; unliking takes it off both. A like or an
 * unlike that the server doesn't take is undone locally.
 */
@RunWith(RobolectricTestRunner::class)
class MediaLikeRepositoryTest {
    @Test
    fun likeThenUnlike(): Unit = runBlocking {
        val server = ApiServer().start()
        // SupervisorJob keeps one failed child from cancelling the repository's other work, and
        // cancelling the scope in finally stops its coroutines before the next test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        try {
            val source = sourceOn(server)
            // Reads at most 10 of the server's liked posts; the cast to ApiSuccess throws if the
            // call failed, which fails the test.
            val liked = suspend {
                (source.invokeRpc("list_liked_media_posts") { client ->
                    ListMediaPostsCall(client, 10, null, MediaPostSource.MEDIA_POST_SOURCE_LIKED, null)
                } as ApiSuccess).value.posts.map { it.id }
            }
            val repository = likesOn(scope, source)

            val url = "https://media.example/heron.png"
            val (postId, likedUrl) = (repository.like(s0_2.Image(url), "a heron") as ApiSuccess).value
            assertEquals(url, likedUrl)
            // The returned id must not carry the LocalMedia_ prefix, so the repository hands back
            // the server's post id.
            assertTrue(!postId.value.startsWith("LocalMedia_"))
            assertEquals(listOf(postId.value), liked())
            // stateFlow updates on the scope's threads, so first suspends until some state holds
            // the liked post, and withTimeout fails the test after 5 seconds instead of hanging.
            withTimeout(5_000) { repository.stateFlow.first { state -> state.posts.any { it.postId == postId && it.isLiked } } }

            repository.unlike(postId)
            assertEquals(emptyList<String>(), liked())
            withTimeout(5_000) { repository.stateFlow.first { state -> state.posts.none { it.postId == PostId(postId.value) } } }
        } finally {
            scope.cancel()
            server.shutdown()
        }
    }

    @Test
    fun likeAndUnlikeWithServerDownAreUndone(): Unit = runBlocking {
        val server = ApiServer().start()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        try {
            val repository = likesOn(scope, sourceOn(server))
            val (postId, _) = (repository.like(s0_2.Image("https://media.example/heron.png"), "a heron") as ApiSuccess).value
            server.shutdown()

            val crane = "https://media.example/crane.png"
            assertTrue(repository.like(s0_2.Image(crane), "a crane") is ApiFailure)
            withTimeout(5_000) {
                // The crane must vanish from the state while the heron liked earlier stays.
                repository.stateFlow.first { state -> state.posts.none { it.imageUrl == crane } && state.posts.any { it.postId == postId } }
            }

            repository.unlike(postId)
            // The unlike's result is not checked; the test only waits for the heron to show as
            // liked again.
            withTimeout(5_000) { repository.stateFlow.first { state -> state.posts.any { it.postId == postId && it.isLiked } } }
        } finally {
            scope.cancel()
            server.shutdown()
        }
    }

    /** The media network source on [server]'s API. */
    private fun sourceOn(server: ApiServer): MediaPostNetworkSource {
        // minMessageToCompress(Long.MAX_VALUE) sets a size that no message reaches, so nothing is
        // compressed.
        val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
            .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
        // One attempt per call, so calls to the stopped server fail without retries.
        return MediaPostNetworkSource(Analytics(), Dispatchers.IO, GrpcRetryPolicy(maxAttempts = 1),
            MediaClientProvider(grpc))
    }

    /** The like repository over [source]. */
    private fun likesOn(scope: CoroutineScope, source: MediaPostNetworkSource) = MediaLikeRepository(scope, Clock.System, source,
        MediaSourceFactory(MediaSourceFactory.Providers(Provider { source }, Provider { ImageRequestQueue() })))
}
