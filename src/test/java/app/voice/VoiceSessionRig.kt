package app.voice

import analytics.Analytics
import analytics.AnalyticsEvent
import android.os.Looper
import android.os.SystemClock
import apiserver.ApiServer
import app.flags.FeatureFlagClient
import com.squareup.wire.GrpcClient
import grok.environment.GrokEnvironmentConfig
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import io.livekit.android.room.Room
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.serializer.EnvironmentSource

/** Analytics that keeps what the session tracks, with the main looper's clock at each event. */
class RecordingAnalytics : Analytics() {
    data class Event(val event: AnalyticsEvent, val properties: Map<String, Any?>, val uptimeMillis: Long)

    val events = CopyOnWriteArrayList<Event>()

    override fun record(event: AnalyticsEvent, properties: Map<String, Any?>?) {
        events += Event(event, properties.orEmpty(), SystemClock.uptimeMillis())
        super.record(event, properties)
    }
}

/**
 * Runs [block] on a voice session that the app's voice module builds against a running stand-in server (the
 * block's receiver), with [flags] set up first and the environment's endpoints passed through [endpoints].
 */
fun voiceSession(
    flags: FeatureFlagClient.() -> Unit = {},
    endpoints: (GrokEnvironmentConfig) -> GrokEnvironmentConfig = { it },
    block: ApiServer.(GrokVoiceController, RecordingAnalytics) -> Unit,
) {
    val server = ApiServer().start()
    val scope = CoroutineScope(SupervisorJob())
    try {
        val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
            .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
        val environment = EnvironmentSource(GrokEnvironmentState(GrokEnvironmentMode.CUSTOM, endpoints(server.environmentConfig())))
        val analytics = RecordingAnalytics()
        val controller = VoiceModule.controller(
            RuntimeEnvironment.getApplication(), scope, grpc, FeatureFlagClient().apply(flags), environment, analytics,
            permissions.DefaultPermissionManager(RuntimeEnvironment.getApplication()),
        )
        server.block(controller, analytics)
    } finally {
        scope.cancel()
        server.shutdown()
    }
}

/** Connects [controller] (the microphone allowed) and waits until the session and its room are connected; returns the room. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun connectAndAwait(controller: GrokVoiceController): Room {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
    controller.connect()
    awaitMain { controller.state.value.connectionState == ConnectionState.Connected }
    return controller.roomDeferred.getCompleted()
}

/** Runs the main looper (the session's dispatcher) until [done], for at most 10 seconds. */
fun awaitMain(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        looper.idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}
