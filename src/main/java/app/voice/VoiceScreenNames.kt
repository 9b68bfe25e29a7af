package app.voice

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The voice component's state, under the name that the voice screen reads its nudge from. */
val GrokVoiceComponent.nudgeState: StateFlow<State>
    get() = state

/** The permission nudge on show, or null. */
val State.nudge: VoiceModePermissionRationale?
    get() = visibleVoiceModePermissionNudge

/** The voice session, under the name that the voice screen uses. */
val GrokVoiceComponent.controller: VoiceController
    get() = client

/** A tap on the permission nudge: asks again, or opens the app's settings after a refusal. */
fun GrokVoiceComponent.onNudgeClick(nudge: VoiceModePermissionRationale) {
    coroutineScope.launch { PermissionRequestCoroutine(this@onNudgeClick, nudge)() }
}

/** The close button ends voice mode. */
fun GrokVoiceComponent.onCloseClick() = disconnect()

/** The playback speeds, under the name that the voice screen uses. */
typealias PlaybackSpeed = VoiceSpeed

/** The personality's instructions for the agent (its prompt). */
val PersonalityConfig.instructions: String
    get() = prompt

/** The voice's instructions for the agent (its prompt). */
val VoiceConfig.instructions: String
    get() = prompt

/** The voice screen's helpers. */
object AppUtils {
    /** Tells a screen reader that voice mode is now live (when [connected]). */
    fun showAnnouncement(context: Context, connected: Boolean) {
        if (!connected) return
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        if (!manager.isEnabled) return
        @Suppress("DEPRECATION")
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(context.getString(2131821205))
        manager.sendAccessibilityEvent(event)
    }
}

/** The processing overlay: a spinner while the agent works on the last turn. */
@Composable
fun OverlayContent(state: VoiceClientState) {
    if (state.isOverlayVisible) {
        CircularProgressIndicator(Modifier.padding(24.dp))
    }
}
