package app.media

import analytics.Analytics
import apiserver.ApiServer
import app.grok.support.GrpcRetryPolicy
import clients.MediaClientProvider
import com.google.android.gms.internal.play_billing.s0_2
import com.squareup.wire.GrpcClient
import grok_api.MediaPostSource
import grok_api.MediaPostType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import results.ApiSuccess

/** A media post made through the app's network source on the stand-in server, then liked: the liked list has it. */
class MediaPostNetworkSourceTest {
    @Test
    fun createThenLikePost() = runBlocking {
        val server = ApiServer().start()
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            val source = MediaPostNetworkSource(Analytics(), Dispatchers.IO, GrpcRetryPolicy(maxAttempts = 1),
                MediaClientProvider(grpc))
            val url = "https://media.example/fox.png"
            val created = source.createMediaPost(s0_2.Image(url), MediaPostType.MEDIA_POST_TYPE_IMAGE)
            val id = (created as ApiSuccess).value.value
            assertTrue(source.awaitMediaPost(id) is ApiSuccess)
            val liked = (source.invokeRpc("list_liked_media_posts") { client ->
                ListMediaPostsCall(client, 10, null, MediaPostSource.MEDIA_POST_SOURCE_LIKED, null)
            } as ApiSuccess).value.posts
            assertEquals(listOf(id), liked.map { it.id })
            assertEquals(url, liked.single().media_url)
        } finally {
            server.shutdown()
        }
    }
}
