/*
 * Drives MediaActionHandlerV2 through its lambda wrappers against a local ApiServer. onServer
 * starts the server and builds a Wire gRPC client with a GrokMediaPostDataSource over it. It hands
 * that source and a supervisor scope to each test and tears both down afterwards. Each test builds
 * the handler with only the collaborators it needs and seeds an ImageRequestQueue with a
 * container. It then invokes an action and checks the result on the server through the same
 * source, and in the queue.
 */
package app.media.actions

import analytics.Analytics
import apiserver.ApiServer
import app.content.LocalContainerId
import app.content.PostId
import app.grok.media.CancelEvent
import app.grok.media.ChildNode
import app.grok.media.DeleteVideo
import app.grok.media.GrokImagePost
import app.grok.media.GrokMediaContainer
import app.grok.media.MediaActionRequest
import app.grok.media.NoOpEvent
import app.grok.media.ShowVideo
import app.grok.support.GrpcRetryPolicy
import app.lightbox.LightboxMode
import app.media.FeedListener
import app.media.GrokMediaPostDataSource
import app.media.ListMediaPostsCall
import app.permission.Permission
import app.permission.SessionState
import app.store.VideoStore
import clients.MediaClientProvider
import com.squareup.wire.GrpcClient
import grok_api.CreateMediaPostRequest
import grok_api.GetMediaPostRequest
import grok_api.MediaPostSource
import grok_api.MediaPostType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import media.AgeGateChecker
import media.MediaActionHandlerV2
import media.like.LikeRepository
import media.like.SessionStore
import mediastore.ImageRequestQueue
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.MediaLikeDependenciesHolder
import results.ApiSuccess

/**
 * The media actions of the lightbox on the stand-in server (they log, so under Robolectric): liking a local image
 * creates its liked post and unliking takes it off; a video's upscale and delete pass the requirement check, then
 * run on the server and update the container.
 */
@RunWith(RobolectricTestRunner::class)
class MediaActionsTest {
    /** Runs [block] with a media-post source on the stand-in server and a scope for the handler. */
    private fun onServer(block: suspend (GrokMediaPostDataSource, CoroutineScope) -> Unit): Unit = runBlocking {
        val server = ApiServer().start()
        // SupervisorJob keeps one failed child coroutine from cancelling the others. The scope is
        // cancelled in finally, so no work launched in a test outlives it.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        try {
            // With minMessageToCompress at Long.MAX_VALUE no message is large enough to compress,
            // so requests go out uncompressed.
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            // maxAttempts = 1 makes each call a single try, so a failing call shows at once
            // instead of being retried.
            block(GrokMediaPostDataSource(Analytics(), Dispatchers.IO, GrpcRetryPolicy(maxAttempts = 1), MediaClientProvider(grpc)), scope)
        } finally {
            // The scope is cancelled before shutdown, so handler work stops before the server goes
            // away.
            scope.cancel()
            server.shutdown()
        }
    }

    @Test
    fun likeThenUnlikeLocalImage() = onServer { source, scope ->
        val liked = suspend {
            (source.performCall("list_liked_media_posts") { client ->
                ListMediaPostsCall(client, 10, null, MediaPostSource.MEDIA_POST_SOURCE_LIKED, null)
            } as ApiSuccess).value.posts.map { it.id }
        }
        // One queue serves as both the like repository's cache and the handler's, so both see the
        // container put into it.
        val cache = ImageRequestQueue()
        val likes = LikeRepository(scope, source, cache, Dispatchers.Default, SessionStore(),
            MediaLikeDependenciesHolder(MediaLikeDependenciesHolder.Factory({ source }, { cache })))
        // Collaborators passed as null are not used by this test.
        val handler = MediaActionHandlerV2(null, null, null, null, likes, null, source, cache,
            AgeGateChecker(null, null, null, 0), null, null, Analytics(), scope, null)

        // A local id with no server post behind it, so the like has to create the post.
        val localId = LocalContainerId("LocalMedia_owl")
        val image = GrokImagePost(FeedListener("https://media.example/owl.png", "owl"), "an owl", false, 1f, null,
            PostId(localId.value), null, false)
        // Put into the queue under the id that the request names, before the action runs.
        cache.putContainer(GrokMediaContainer(localId, image, stableKey = null))

        val request = MediaActionRequest(CancelEvent, localId, null, LightboxMode.Lightbox)
        // Invoked directly; the check that follows expects the server to list the post once this
        // returns.
        ImagineLikedLambda(request, handler).invoke()
        val serverIds = liked()
        assertEquals(1, serverIds.size)
        // The repository maps the local id to the new server post id, the same id the server
        // lists.
        assertEquals(serverIds.single(), likes.localState.mapping.value[localId]?.value)

        ImagineUnlikedLambda(request, handler).invoke()
        // After the unlike the server lists no liked posts.
        assertEquals(emptyList<String>(), liked())
    }

    /**
     * A video post is created on the server first, so the upscale and the delete act on a real id.
     */
    @Test
    fun upscaleThenDeleteVideo() = onServer { source, scope ->
        val videoId = (source.performCall("create_media_post") { client ->
            client.CreateMediaPost().execute(CreateMediaPostRequest(MediaPostType.MEDIA_POST_TYPE_VIDEO, prompt = "a fox",
                video_url = "https://media.example/fox.mp4"))
        } as ApiSuccess).value.post!!.id
        val store = ImageRequestQueue()
        // Grants every permission, so the age gate's requirement check lets both actions through.
        val allGranted = object : SessionState {
            override fun isGranted(permission: Permission) = true
        }
        val handler = MediaActionHandlerV2(null, null, null, null, null, null, source, store,
            AgeGateChecker(VideoStore(), allGranted, scope, 0), null, null, Analytics(), scope, null)
        val containerId = LocalContainerId("container-fox")
        // The child carries the server post id, which the upscale and the delete act on.
        val video = ChildNode("https://media.example/fox.mp4", null, "a fox", 6f, "normal", null, 1f, null, PostId(videoId), null)
        store.putContainer(GrokMediaContainer(containerId, null, listOf(video), stableKey = null))

        ActionDispatchLambda(MediaActionRequest(NoOpEvent, containerId, ShowVideo(video, false), LightboxMode.Lightbox), handler).invoke()
        // The upscale completes on the scope later, so the test waits on the containers flow until
        // the video has an hdUrl, failing after 10 seconds.
        val upscaled = withTimeout(10_000) {
            store.containers.first { it[containerId]?.videos?.single()?.hdUrl != null }[containerId]!!.videos.single()
        }
        // The server's HD url contains the post id followed by -hd; for id abc it holds abc-hd.
        assertTrue(upscaled.hdUrl!!.contains("$videoId-hd"))

        // The delete is dispatched with the upscaled child, the one now in the container.
        ActionDispatchLambda(MediaActionRequest(DeleteVideo(PostId(videoId)), containerId, ShowVideo(upscaled, false), LightboxMode.Lightbox), handler).invoke()
        // The delete takes the whole container out of the queue, awaited the same way as the
        // upscale.
        withTimeout(10_000) { store.containers.first { it[containerId] == null } }
        val deleted = source.performCall("get_media_post") { client -> client.GetMediaPost().execute(GetMediaPostRequest(videoId)) }
        // Fetching the deleted post no longer returns success.
        assertEquals(false, deleted is ApiSuccess)
    }
}
