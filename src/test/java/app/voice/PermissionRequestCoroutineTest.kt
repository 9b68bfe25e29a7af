package app.voice

import analytics.AnalyticsEvent
import android.provider.Settings
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import config.Configuration
import haptics.HapticFeedback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permissions.DefaultPermissionManager
import permissions.Permission
import settings.SettingsRegistry
import state.GlobalState

/**
 * The microphone nudge: the first tap asks for the permission and starts the session; a tap after
 * the user refused it ends voice mode and opens the app's system settings.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionRequestCoroutineTest {
    @Test
    fun firstTapAsksAndConnectsLaterTapOpensSettings() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val asked = mutableListOf<Permission>()
        val checker = DefaultPermissionManager(app).apply {
            launcher = { permissions -> asked += permissions; permissions.associateWith { false } }
        }
        var connects = 0
        val client = object : VoiceController {
            override val state = MutableStateFlow(VoiceClientState(ConnectionState.Disconnected, "conv-1"))
            override fun connect() { connects++ }
            override fun track(event: AnalyticsEvent) {}
            override fun setCameraPermission(granted: Boolean) {}
        }
        val disconnected = mutableListOf<String?>()
        val host = object : Configuration {
            override fun onUserAction() {}
            override fun onDisconnect(conversationId: String?) { disconnected += conversationId }
        }
        val component = GrokVoiceComponent(
            DefaultComponentContext(LifecycleRegistry()), host, client, HapticFeedback(), SettingsRegistry(),
            checker, GlobalState(), Dispatchers.Unconfined,
        )

        PermissionRequestCoroutine(component, VoiceModeEvent(false))()
        assertEquals(listOf(Permission.RECORD_AUDIO), asked)
        assertEquals(1, connects)
        assertEquals(VoiceModeEvent(false), component.state.value.visibleVoiceModePermissionNudge)
        assertEquals(null, shadowOf(app).nextStartedActivity)

        PermissionRequestCoroutine(component, VoiceModeEvent(false))()
        assertEquals(listOf("conv-1"), disconnected)
        assertEquals(1, connects)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
