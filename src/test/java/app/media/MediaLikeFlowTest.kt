package app.media

import analytics.Analytics
import apiserver.ApiServer
import app.grok.support.GrpcRetryPolicy
import clients.MediaClientProvider
import com.google.android.gms.internal.play_billing.s0_2
import com.squareup.wire.GrpcClient
import grok_api.MediaPostSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ApiSuccess

/** The like flow creates a post and likes it in one call; the unlike call takes it off the liked list (it logs, so under Robolectric). */
@RunWith(RobolectricTestRunner::class)
class MediaLikeFlowTest {
    @Test
    fun likeFlowThenUnlike() = runBlocking {
        val server = ApiServer().start()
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

            val container = (MediaLikeFlow(source, s0_2.Image("https://media.example/owl.png")).invoke(this) as ApiSuccess).value
            assertEquals(listOf(container.containerId.value), liked())

            assertEquals(ApiSuccess(Unit), UnlikeMediaPostWithLogging(source, container.containerId).execute())
            assertEquals(emptyList<String>(), liked())
        } finally {
            server.shutdown()
        }
    }
}
