package app.media.actions

import analytics.Analytics
import apiserver.ApiServer
import app.content.LocalContainerId
import app.content.PostId
import app.grok.media.CancelEvent
import app.grok.media.GrokImagePost
import app.grok.media.GrokMediaContainer
import app.grok.media.MediaActionRequest
import app.grok.support.GrpcRetryPolicy
import app.lightbox.LightboxMode
import app.media.FeedListener
import app.media.GrokMediaPostDataSource
import app.media.ListMediaPostsCall
import clients.MediaClientProvider
import com.squareup.wire.GrpcClient
import grok_api.MediaPostSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import media.AgeGateChecker
import media.MediaActionHandlerV2
import media.like.LikeRepository
import media.like.SessionStore
import mediastore.ImageRequestQueue
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.MediaLikeDependenciesHolder
import results.ApiSuccess

/** Liking a local image from the lightbox creates its liked post on the server; unliking it takes it off (it logs, so under Robolectric). */
@RunWith(RobolectricTestRunner::class)
class ImagineLikeActionsTest {
    @Test
    fun likeThenUnlikeLocalImage(): Unit = runBlocking {
        val server = ApiServer().start()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            val source = GrokMediaPostDataSource(Analytics(), Dispatchers.IO, GrpcRetryPolicy(maxAttempts = 1),
                MediaClientProvider(grpc))
            val liked = suspend {
                (source.performCall("list_liked_media_posts") { client ->
                    ListMediaPostsCall(client, 10, null, MediaPostSource.MEDIA_POST_SOURCE_LIKED, null)
                } as ApiSuccess).value.posts.map { it.id }
            }
            val cache = ImageRequestQueue()
            val likes = LikeRepository(scope, source, cache, Dispatchers.Default, SessionStore(),
                MediaLikeDependenciesHolder(MediaLikeDependenciesHolder.Factory({ source }, { cache })))
            val handler = MediaActionHandlerV2(null, null, null, null, likes, null, source, cache,
                AgeGateChecker(null, null, null, 0), null, null, Analytics(), scope, null)

            val localId = LocalContainerId("LocalMedia_owl")
            val image = GrokImagePost(FeedListener("https://media.example/owl.png", "owl"), "an owl", false, 1f, null,
                PostId(localId.value), null, false)
            cache.putContainer(GrokMediaContainer(localId, image, stableKey = null))

            val request = MediaActionRequest(CancelEvent, localId, null, LightboxMode.Lightbox)
            ImagineLikedLambda(request, handler).invoke()
            val serverIds = liked()
            assertEquals(1, serverIds.size)
            assertEquals(serverIds.single(), likes.localState.mapping.value[localId]?.value)

            ImagineUnlikedLambda(request, handler).invoke()
            assertEquals(emptyList<String>(), liked())
        } finally {
            scope.cancel()
            server.shutdown()
        }
    }
}
