/*
 * Drives both soft-delete runners over real gRPC clients aimed at an ApiServer. A SoftDeleteHolder
 * bundles the chat and auth clients with a one-attempt retry policy. The test creates a
 * conversation, runs the all-conversations runner, and proves the conversation is gone by
 * streaming a message to it. It then runs the user runner and reads the server's flag.
 */
package app.dispatch3

import analytics.Analytics
import apiserver.ApiServer
import app.grok.support.GrpcRetryPolicy
import app.result.SoftDeleteResult
import auth_frontend.AuthFrontendClient
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import grok_api.AddResponseRequest
import grok_api.ChatClient
import grok_api.CreateConversationRequest
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Deleting all conversations and the account reach the stand-in server and report Deleted. */
class SoftDeleteRunnersTest {
    @Test
    fun deletesConversationsAndAccount() = runBlocking {
        val server = ApiServer().start()
        try {
            // The server's own HTTP client wraps a plain OkHttpClient so the gRPC calls reach it.
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).build()
            val chat = grpc.create(ChatClient::class)
            val auth = grpc.create(AuthFrontendClient::class)
            val clients = object : SoftDeleteClients {
                override fun chatClient() = chat
                override fun authClient() = auth
            }
            // With maxAttempts = 1 a failing call is not retried, so the result reflects the first
            // answer.
            val holder = SoftDeleteHolder(clients, GrpcRetryPolicy(maxAttempts = 1), Analytics())
            val id = chat.CreateConversation().execute(CreateConversationRequest("", false)).conversation_id

            assertEquals(SoftDeleteResult.Deleted, SoftDeleteAllConversationsRunner(holder)(this))
            // AddResponse streams: the request channel is sent one message and closed, and
            // collecting responses then fails with NOT_FOUND for the deleted conversation.
            val (requests, responses) = chat.AddResponse().executeIn(this)
            requests.send(AddResponseRequest(message = "hi", conversationId = id))
            requests.close()
            val gone = runCatching { responses.toList() }.exceptionOrNull()
            assertEquals(GrpcStatus.NOT_FOUND, (gone as GrpcException).grpcStatus)

            assertEquals(SoftDeleteResult.Deleted, SoftDeleteUserRunner(holder)(this))
            // The runner's Deleted result alone could hide a missing call, so the server's record
            // is checked too.
            assertTrue(server.userDeleted)
        } finally {
            server.shutdown()
        }
    }
}
