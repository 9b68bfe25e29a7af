package app.voice

import analytics.Analytics
import android.Manifest
import android.os.Looper
import apiserver.ApiServer
import app.flags.FeatureFlagClient
import com.squareup.wire.GrpcClient
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import io.livekit.android.room.Room
import io.livekit.android.room.participant.RemoteParticipant
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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

/**
 * The room-state side of the voice session as the app graph builds it: the connected room shows as
 * connected, the agent joining the room makes the session listen (and stamps the agent's ready
 * time), and the room going away ends listening and clears the session's timing.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class VoiceEventCollectorTest {
    @Test
    fun agentJoinsThenRoomDisconnects() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val server = ApiServer().start()
        val scope = CoroutineScope(SupervisorJob())
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            val environment = EnvironmentSource(GrokEnvironmentState(GrokEnvironmentMode.CUSTOM, server.environmentConfig()))
            val controller = VoiceModule.controller(app, scope, grpc, FeatureFlagClient(), environment, Analytics())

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
        } finally {
            scope.cancel()
            server.shutdown()
        }
    }

    /** Runs the main looper (the session's dispatcher) until [done], for at most 10 seconds. */
    private fun awaitMain(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            looper.idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
