package app.voice

import analytics.Analytics
import android.Manifest
import apiserver.ApiServer
import app.flags.FeatureFlagClient
import com.squareup.wire.GrpcClient
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import io.livekit.android.room.Room
import io.livekit.android.room.participant.RemoteParticipant
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.serializer.EnvironmentSource
import transcript.AssistantTranscriptDone

/** The voice session as the app graph builds it (VoiceModule), on the stand-in server. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class GrokVoiceControllerTest {
    /**
     * Connect fetches a token from the stand-in server and joins the room; a transcript event that the agent sends
     * over the room's data channel comes out on the session's event bus; disconnecting leaves the room.
     */
    @Test
    fun connectReceiveTranscriptDisconnect() = session { server, scope, controller ->
        val events = CopyOnWriteArrayList<Any>()
        scope.launch { controller.eventBus.events.collect { events += it } }

        controller.connect()
        awaitMain { controller.roomDeferred.isCompleted && controller.roomDeferred.getCompleted().state == Room.State.CONNECTED }
        val room = controller.roomDeferred.getCompleted()
        assertTrue(room.token!!.isNotEmpty())
        assertEquals(server.environmentConfig().livekitServerUrl, room.serverUrl)

        val json = """{"type":"response.output_audio_transcript.done","transcript":"Hello there"}"""
        runBlocking { room.receiveData(json.toByteArray(), "realtime_server_events") }
        awaitMain { events.any { it is AssistantTranscriptDone } }
        assertEquals(AssistantTranscriptDone("Hello there"), events.first { it is AssistantTranscriptDone })

        controller.disconnectFromSource(DisconnectSource.User)
        awaitMain { room.state == Room.State.DISCONNECTED }
    }

    /**
     * The room-state side (VoiceEventCollector): the connected room shows as connected, the agent joining the room
     * makes the session listen (and stamps the agent's ready time), and the room going away ends listening and
     * clears the session's timing.
     */
    @Test
    fun agentJoinsThenRoomDisconnects() = session { _, _, controller ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        controller.connect()
        awaitMain { controller.state.value.connectionState == ConnectionState.Connected }
        val room = controller.roomDeferred.getCompleted()
        assertEquals(Room.State.CONNECTED, room.state)
        assertFalse(controller.state.value.isListening)

        runBlocking { room.addRemoteParticipant(RemoteParticipant("PA_agent", "agent")) }
        awaitMain { controller.state.value.isListening }
        assertTrue(controller.state.value.timing.rpcAgentReady > 0L)

        controller.disconnectFromSource(DisconnectSource.User)
        awaitMain { controller.state.value.connectionState == ConnectionState.Disconnected && !controller.state.value.isListening }
        assertEquals(Room.State.DISCONNECTED, room.state)
        assertEquals(TimingStats(), controller.state.value.timing)
    }

    /** Runs [block] on a voice controller that the app's voice module builds against a running stand-in server. */
    private fun session(block: (ApiServer, CoroutineScope, GrokVoiceController) -> Unit) {
        val server = ApiServer().start()
        val scope = CoroutineScope(SupervisorJob())
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            val environment = EnvironmentSource(GrokEnvironmentState(GrokEnvironmentMode.CUSTOM, server.environmentConfig()))
            val controller = VoiceModule.controller(
                RuntimeEnvironment.getApplication(), scope, grpc, FeatureFlagClient(), environment, Analytics(),
            )
            block(server, scope, controller)
        } finally {
            scope.cancel()
            server.shutdown()
        }
    }
}
