package grok_api

import apiserver.ApiServer
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Real calls through the app's gRPC clients, against the in-memory stand-in server. */
class StandInApiTest {
    @Test
    fun callsReachTheStandIn() = runBlocking {
        val server = ApiServer().start()
        try {
            // Built the way the app builds its GrpcClient: base URL from the environment setting.
            val grpc = GrpcClient.Builder()
                .baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient()))
                .minMessageToCompress(Long.MAX_VALUE)
                .build()
            val chat = grpc.create(ChatClient::class)
            val media = grpc.create(MediaClient::class)

            val conversation = chat.CreateConversation().execute(CreateConversationRequest("", true))
            val (requests, responses) = chat.AddResponse().executeIn(this)
            requests.send(AddResponseRequest(message = "a red fox", conversationId = conversation.conversation_id,
                toolOverrides = ToolOverrides(imageGen = true)))
            requests.close()
            val chunks = responses.toList()
            assertTrue(chunks.any { it.streaming_image_generation_response?.progress == 100 })
            assertTrue(chunks.last().model_response!!.message.contains("a red fox"))

            val post = media.CreateMediaPost().execute(
                CreateMediaPostRequest(MediaPostType.MEDIA_POST_TYPE_IMAGE, null, "a red fox", null)).post!!
            media.Like().execute(LikeMediaPostRequest(post.id))
            val liked = media.ListMediaPosts().execute(ListMediaPostsRequest(20, null,
                ListMediaPostsFilter(MediaPostSource.MEDIA_POST_SOURCE_LIKED)))
            assertEquals(listOf(post.id), liked.posts.map { it.id })
            media.DeleteMediaPost().execute(DeleteMediaPostRequest(post.id))
            val missing = runCatching { media.GetMediaPost().execute(GetMediaPostRequest(post.id)) }.exceptionOrNull()
            assertEquals(GrpcStatus.NOT_FOUND, (missing as GrpcException).grpcStatus)
        } finally {
            server.shutdown()
        }
    }
}
