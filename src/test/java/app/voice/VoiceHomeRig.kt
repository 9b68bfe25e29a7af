package app.voice

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import ai.x.grok.signedInApp
import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.flags.FeatureFlagClient
import io.livekit.android.room.Room
import java.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import session.RoomMessenger

/** Voice mode started from MainActivity's conversation page, connected to the stand-in room. */
@OptIn(ExperimentalCoroutinesApi::class)
class VoiceHome(val view: View, val controller: GrokVoiceController) {
    val room: Room get() = controller.roomDeferred.getCompleted()

    fun texts(): List<String> = composedTexts(view)

    /** Runs frames of the main looper (laying the views out) until [done], for at most 20 seconds. */
    fun frames(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20_000
        fun layout(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out; texts: ${texts()}" }
            Snapshot.sendApplyNotifications()
            var tasks = 0
            while (!looper.isIdle && tasks++ < 200) looper.runOneTask()
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            layout(view)
            Thread.sleep(5)
        }
    }

    /** Clicks the innermost clickable node that holds the text [label]. */
    fun click(label: String) = click { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }

    fun click(matches: (SemanticsNode) -> Boolean) {
        fun holds(node: SemanticsNode): Boolean = matches(node) || node.children.any(::holds)
        val node = composedNodes(view).last { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The agent sends the server event [json] over the room's data channel. */
    fun receive(json: String) = runBlocking { room.receiveData(json.toByteArray(), "realtime_server_events") }

    /** The session settings that the room carried to the agent, oldest first. */
    fun sessionUpdates(): List<JsonObject> =
        room.outbox.filter { it.topic == RoomMessenger.TOPIC_CLIENT_EVENTS }
            .map { Json.parseToJsonElement(it.data.decodeToString()).jsonObject }
            .filter { it["type"]!!.jsonPrimitive.content == "session.update" }
            .map { it["session"]!!.jsonObject }
}

/**
 * Starts MainActivity signed in against a stand-in server (the app's feature flags set by [flags] first), taps the
 * conversation page's voice button and waits until the session listens; then runs [block].
 */
fun voiceFromHome(flags: FeatureFlagClient.() -> Unit = {}, block: VoiceHome.() -> Unit) {
    val server = ApiServer().start()
    try {
        val app = signedInApp(server)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        (app.appComponent.featureConfigRepository.get() as FeatureFlagClient).flags()
        val view = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        val home = VoiceHome(view, app.repositoryComponent.voiceController.get() as GrokVoiceController)
        home.frames { composedNodes(view).any { it.describes("Voice mode") } }
        home.click { it.describes("Voice mode") }
        home.frames { home.controller.connectionState() == ConnectionState.Connected && "Listening_" in home.texts() }
        home.block()
    } finally {
        server.shutdown()
    }
}
