/*
 * Checks that GrokVoiceRepoImpl asks again without a conversation when the server refuses the one
 * it was given. RefusingConversations wraps a real GrpcClient on the ApiServer and passes every
 * method through except CreateToken. For CreateToken, execute records the asked conversation id
 * and throws NOT_FOUND for any id not in known. The repository reaches the server only through
 * that wrapper, so asked holds each CreateToken attempt in order.
 */
package repo

import analytics.Analytics
import apiserver.ApiServer
import app.flags.FeatureFlagClient
import app.voice.GrokConfig
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcStatus
import com.squareup.wire.GrpcStreamingCall
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import grok_api.CreateTokenRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okio.ByteString.Companion.decodeBase64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import outcome.Success
import preferences.VoicePreferences
import state.serializer.AppComponents
import state.serializer.EnvironmentSource

/** A token for a conversation that the server no longer knows: the repository asks again without the conversation. */
@RunWith(RobolectricTestRunner::class)
class GetTokenWithRetryTest {
    @Test
    fun unknownConversationRetriesWithoutIt() = runBlocking {
        val server = ApiServer().start()
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            // With known empty, every non-null conversation is refused, while a request without
            // one reaches the server.
            val refusing = RefusingConversations(grpc, known = emptySet())
            val flags = FeatureFlagClient()
            val environment = EnvironmentSource(GrokEnvironmentState(GrokEnvironmentMode.CUSTOM, server.environmentConfig()))
            val repository = GrokVoiceRepoImpl(VoiceClientHolder(refusing), flags,
                VoicePreferences(RuntimeEnvironment.getApplication()), Analytics(), Dispatchers.IO,
                GrokConfig(flags, AppComponents(environment))::loadVoiceConfig)

            // fetchToken must end in Success after the refusals; any other result makes the cast
            // throw.
            val info = (repository.fetchToken(null, "conv-gone") as Success).value
            // The call policy tries the refused call again as it is; then the repository asks without the conversation.
            assertEquals(listOf("conv-gone", null), refusing.asked.distinct())
            // The null ask must come last, so no ask with the conversation follows the one without
            // it; distinct alone keeps only first appearances.
            assertEquals(null, refusing.asked.last())
            // The token is base64, and its decoded text must hold the request id that the same
            // answer reports.
            assertEquals("standin||${info.requestId}|enable_markdown_transcript", info.token.decodeBase64()!!.utf8())
        } finally {
            server.shutdown()
        }
    }

    /** The server's token call, refusing (NOT_FOUND) a conversation that is not in [known]; keeps each asked conversation id. */
    private class RefusingConversations(private val real: GrpcClient, private val known: Set<String>) : GrpcClient() {
        /**
         * Each id is appended before any refusal, so refused ids are kept as well; null marks a
         * request without a conversation.
         */
        val asked = mutableListOf<String?>()

        @Suppress("UNCHECKED_CAST")
        override fun <S : Any, R : Any> newCall(method: GrpcMethod<S, R>): GrpcCall<S, R> {
            val call = real.newCall(method)
            if (method.path != "/grok_api.Livekit/CreateToken") return call
            // Kotlin delegation forwards every other member to the real call, so only the
            // suspending execute is intercepted.
            return object : GrpcCall<S, R> by call {
                override suspend fun execute(request: S): R {
                    // This cast holds because only the CreateToken path gets this wrapper.
                    val conversation = (request as CreateTokenRequest).conversation_id
                    asked += conversation
                    if (conversation != null && conversation !in known) {
                        throw GrpcException(GrpcStatus.NOT_FOUND, "no conversation $conversation", null)
                    }
                    return call.execute(request)
                }
            }
        }

        override fun <S : Any, R : Any> newStreamingCall(method: GrpcMethod<S, R>): GrpcStreamingCall<S, R> =
            real.newStreamingCall(method)
    }
}
