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
import results.ApiSuccess

/** A media post made through the media post data source on the stand-in server, liked, then found among the liked posts. */
class GrokMediaPostDataSourceTest {
    @Test
    fun createLikeAndListLiked() = runBlocking {
        val server = ApiServer().start()
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            val source = GrokMediaPostDataSource(Analytics(), Dispatchers.IO, GrpcRetryPolicy(maxAttempts = 1),
                MediaClientProvider(grpc))
            val container = (source.createMediaPost(s0_2.Image("https://media.example/fox.png")) as ApiSuccess).value
            assertEquals(ApiSuccess(Unit), source.likeMediaPost(container.containerId))
            val liked = source.performCall("list_liked_media_posts") { client ->
                ListMediaPostsCall(client, 10, null, MediaPostSource.MEDIA_POST_SOURCE_LIKED, null)
            }
            assertEquals(listOf(container.containerId.value), (liked as ApiSuccess).value.posts.map { it.id })
        } finally {
            server.shutdown()
        }
    }
}
