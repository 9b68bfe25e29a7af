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
import purchase.LoadedPurchase
import purchase.PurchaseState
import purchase.PurchaseStatus
import purchase.TrackedPurchase
import settings.SettingsRegistry
import state.GlobalState

/** The voice component's permission steps: the microphone nudge, and the purchase and permission check at the start. */
@RunWith(RobolectricTestRunner::class)
class VoicePermissionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val asked = mutableListOf<Permission>()
    private val checker = DefaultPermissionManager(app).apply {
        launcher = { permissions -> asked += permissions; permissions.associateWith { false } }
    }
    private var connects = 0
    private val client = object : VoiceController {
        override val state = MutableStateFlow(VoiceClientState(ConnectionState.Disconnected, "conv-1"))
        override fun connect() { connects++ }
        override fun track(event: AnalyticsEvent) {}
        override fun setCameraPermission(granted: Boolean) {}
    }
    private val disconnected = mutableListOf<String?>()
    private val host = object : Configuration {
        override fun onUserAction() {}
        override fun onDisconnect(conversationId: String?) { disconnected += conversationId }
    }

    private fun component(settings: SettingsRegistry = SettingsRegistry(), launcher: VoicePermissionLauncher = VoicePermissionLauncher.None) =
        GrokVoiceComponent(
            DefaultComponentContext(LifecycleRegistry()), host, client, HapticFeedback(), settings,
            checker, GlobalState(), Dispatchers.Unconfined, launcher,
        )

    /** The first tap on the microphone nudge asks and starts the session; a tap after a refusal ends voice mode and opens the app's settings. */
    @Test
    fun firstTapAsksAndConnectsLaterTapOpensSettings() = runBlocking {
        val component = component()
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

    /**
     * Starting voice mode: without a confirmed purchase the host hears of it; the microphone is asked for and the
     * session connects while it can still be granted; once refused the host hears of the refusal, and with nothing to
     * ask through, of that.
     */
    @Test
    fun purchaseCheckThenAskOrReport() = runBlocking {
        val heard = mutableListOf<String>()
        val launcher = object : VoicePermissionLauncher {
            override fun onUnconfirmed() { heard += "unconfirmed" }
            override fun onUnavailable() { heard += "unavailable" }
            override fun onDenied() { heard += "denied" }
        }
        val purchase = MutableStateFlow<PurchaseState>(LoadedPurchase(TrackedPurchase(PurchaseStatus.Pending, null)))
        val component = component(SettingsRegistry(purchase), launcher)

        ResultDispatchLambda(component)(this)
        assertEquals(listOf("unconfirmed"), heard)
        assertEquals(listOf(Permission.POST_NOTIFICATIONS, Permission.RECORD_AUDIO), asked)
        assertEquals(1, connects)

        purchase.value = LoadedPurchase(TrackedPurchase(PurchaseStatus.Confirmed, null))
        ResultDispatchLambda(component)(this)
        assertEquals(listOf("unconfirmed", "denied"), heard)
        assertEquals(1, connects)

        checker.launcher = null
        ResultDispatchLambda(component)(this)
        assertEquals(listOf("unconfirmed", "denied", "unavailable"), heard)
    }
}
