package repo

import analytics.Analytics
import apiserver.ApiServer
import app.flags.FeatureFlagClient
import app.voice.GrokConfig
import com.squareup.wire.GrpcClient
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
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

/** The voice session's room token, fetched through the repository (built as VoiceModule builds it) from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class GrokVoiceRepoImplTest {
    @Test
    fun fetchTokenForConversation() = runBlocking {
        val server = ApiServer().start()
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            val flags = FeatureFlagClient()
            val environment = EnvironmentSource(GrokEnvironmentState(GrokEnvironmentMode.CUSTOM, server.environmentConfig()))
            val repository = GrokVoiceRepoImpl(VoiceClientHolder(grpc), flags,
                VoicePreferences(RuntimeEnvironment.getApplication()), Analytics(), Dispatchers.IO,
                GrokConfig(flags, AppComponents(environment))::loadVoiceConfig)
            val info = (repository.fetchToken(null, "conv-7") as Success).value
            assertEquals("standin|conv-7|${info.requestId}|enable_markdown_transcript", info.token.decodeBase64()!!.utf8())
        } finally {
            server.shutdown()
        }
    }
}
