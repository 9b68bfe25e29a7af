/*
 * Drives VoicePanel in a bare ComponentActivity over a GrokVoiceComponent, whose client wraps the
 * session's controller through VoiceClient on a test-owned scope. Each step clicks a node by its
 * text and then runs frames until the controller's state and the on-screen texts agree. Nodes are
 * gathered from every attached window, so texts inside the settings sheet can be found and
 * clicked.
 */
package app.voice

import ai.x.grok.composedNodes
import android.Manifest
import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.R
import app.brivevel.FeedState
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import config.Configuration
import flags.ConfigKey
import haptics.HapticFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import permissions.DefaultPermissionManager
import permissions.Permission
import session.RoomMessenger
import settings.SettingsRegistry
import state.GlobalState

/**
 * The voice screen (`VoicePanel` over the voice component and the voice module's session): the microphone nudge asks
 * and connects, the status follows the session, mute mutes it, the model selector sends the chosen voice to the agent,
 * and the close button ends voice mode.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class VoiceScreenTest {
    /**
     * The flag config gives two voices, so the selector offers "Eve" besides "Ara".
     */
    @Test
    fun nudgeConnectsThenMuteVoiceAndClose() = voiceSession(flags = {
        setConfig(ConfigKey.VOICE_MODE_CONFIG, mapOf(
            "voices" to listOf(
                mapOf("id" to "ara", "name" to "Ara", "description" to "warm", "prompt" to "p"),
                mapOf("id" to "eve", "name" to "Eve", "description" to "bright", "prompt" to "p"),
            ),
            "personalities" to listOf(mapOf("id" to "assistant", "title" to "Assistant", "prompt" to "Be helpful.")),
        ))
    }) { controller, _ ->
        val app = RuntimeEnvironment.getApplication()
        val asked = mutableListOf<Permission>()
        val checker = DefaultPermissionManager(app).apply {
            // Records what was asked and grants both permissions in the shadow app before
            // answering true for each one, so later permission checks also see them as granted.
            launcher = { permissions ->
                asked += permissions
                shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
                permissions.associateWith { true }
            }
        }
        val closed = mutableListOf<String?>()
        val host = object : Configuration {
            override fun onUserAction() {}
            // One entry is added per onDisconnect call, and the final assertion expects exactly
            // one.
            override fun onDisconnect(conversationId: String?) { closed += conversationId }
        }
        // The SupervisorJob keeps one failing child from cancelling the rest, and finally cancels
        // the whole scope so no client work outlives the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        try {
            val component = GrokVoiceComponent(
                DefaultComponentContext(LifecycleRegistry()), host, VoiceClient(controller, scope), HapticFeedback(),
                SettingsRegistry(), checker, GlobalState(), Dispatchers.Unconfined,
            )
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { VoicePanel(component, object : FeedState {}, Modifier, null) }

            // The nudge shows the R.string.error text, so it is looked up by that resource and
            // waited for before the click.
            val nudge = app.getString(R.string.error)
            frames { nudge in texts() }
            click(nudge)
            frames { controller.state.value.connectionState == ConnectionState.Connected && "Listening_" in texts() }
            // Only RECORD_AUDIO is asked for here, not POST_NOTIFICATIONS.
            assertEquals(listOf(Permission.RECORD_AUDIO), asked)

            click("Mute")
            frames { controller.state.value.isMuted && "Muted_" in texts() }

            click("Voice settings")
            frames { "Eve" in texts() }
            click("Eve")
            // getCompleted throws if the deferred has not completed; the connected wait above
            // comes first.
            val room = controller.roomDeferred.getCompleted()
            frames { voices(room).isNotEmpty() }
            // last() takes the newest session.update, so earlier updates that carried another
            // voice do not fail the check.
            assertEquals("eve", voices(room).last())

            click("End voice")
            assertEquals(1, closed.size)
        } finally {
            scope.cancel()
        }
    }

    /**
     * Runs frames of the main looper (the session's dispatcher and Compose's) until [done], for at most 20 seconds.
     * The settings sheet's window keeps posting work, so each frame runs a bounded number of tasks.
     */
    private fun frames(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            // Past the deadline, check throws IllegalStateException with the current texts in its
            // message.
            check(System.currentTimeMillis() < deadline) { "timed out; texts: ${texts()}" }
            var tasks = 0
            // Caps each frame at 200 tasks, because the looper may never become idle while the
            // sheet keeps posting.
            while (!looper.isIdle && tasks++ < 200) looper.runOneTask()
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            // The short real sleep gives work on other threads time to land before done() is
            // checked again.
            Thread.sleep(5)
        }
    }

    /** The voices of the session updates that the agent received, oldest first. */
    private fun voices(room: io.livekit.android.room.Room): List<String> =
        room.outbox.filter { it.topic == RoomMessenger.TOPIC_CLIENT_EVENTS }
            .map { Json.parseToJsonElement(it.data.decodeToString()).jsonObject }
            .filter { it["type"]!!.jsonPrimitive.content == "session.update" }
            .map { it["session"]!!.jsonObject["voice"]!!.jsonPrimitive.content }

    /** The nodes of every attached window (the settings sheet's included). */
    private fun nodes(): List<SemanticsNode> {
        // WindowManagerGlobal is reached by reflection, and its mViews list holds the root view of
        // each window, popups included.
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        val views = ReflectionHelpers.getField<List<View>>(global, "mViews")
        // Detached roots are skipped, so closed windows add no stale nodes.
        return views.toList().filter { it.isAttachedToWindow }.flatMap(::composedNodes)
    }

    /**
     * A node with several Text entries contributes one string for each.
     */
    private fun texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the innermost clickable node that holds the text [label]. */
    private fun click(label: String) {
        // True when this node or any of its descendants carries exactly the text label.
        fun holds(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || node.children.any(::holds)
        // Picks the last clickable match in the list; last() throws NoSuchElementException if
        // nothing matches.
        val node = nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
        // The !! throws if the node's OnClick carries no action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
