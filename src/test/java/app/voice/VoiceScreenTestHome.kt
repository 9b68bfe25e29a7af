package app.voice

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import ai.x.grok.signedInApp
import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.R
import io.livekit.android.room.Room
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * The voice route from the launcher: on MainActivity's conversation page the input's voice button starts voice mode,
 * the voice panel (NavRouteContent's voice route) covers the conversation; while the microphone is not allowed no
 * session starts (the room's microphone stays off) and its line asks for it through the system's dialog; once allowed
 * the session connects with the microphone on and shows its status; its "End voice" ends the session and closes the panel.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class VoiceScreenTestHome {
    @Test
    fun voiceButtonOpensThePanelAsksForTheMicrophoneAndEndVoiceClosesIt() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server)
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            frames(view) { composedNodes(view).any { it.describes("Voice mode") } }

            click(view) { it.describes("Voice mode") }
            val microphone = app.getString(R.string.error)
            frames(view) { microphone in composedTexts(view) }
            click(view) { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == microphone } == true }
            frames(view) { shadowOf(activity).lastRequestedPermission != null }
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
            val controller = app.repositoryComponent.voiceController.get() as GrokVoiceController
            val room = controller.roomDeferred.getCompleted()
            assertEquals(ConnectionState.MissingPermission, controller.connectionState())
            assertEquals(listOf(Room.State.DISCONNECTED, false), listOf(room.state, room.localParticipant.isMicrophoneEnabled))
            // The user allows it in the system's dialog.
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            frames(view) { room.localParticipant.isMicrophoneEnabled && composedTexts(view).let { "Listening_" in it && microphone !in it } }
            assertEquals(ConnectionState.Connected, controller.connectionState())

            click(view) { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "End voice" } == true }
            frames(view) { "End voice" !in composedTexts(view) }
            assertEquals(ConnectionState.Disconnected, controller.connectionState())
        } finally {
            server.shutdown()
        }
    }

    /** Runs frames of the main looper until [done], for at most 20 seconds. */
    private fun frames(view: View, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out; texts: ${composedTexts(view)}" }
            Snapshot.sendApplyNotifications()
            var tasks = 0
            while (!looper.isIdle && tasks++ < 200) looper.runOneTask()
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    /** Clicks the innermost clickable node that holds a node matching [matches]. */
    private fun click(view: View, matches: (SemanticsNode) -> Boolean) {
        fun holds(node: SemanticsNode): Boolean = matches(node) || node.children.any(::holds)
        val node = composedNodes(view).last { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
