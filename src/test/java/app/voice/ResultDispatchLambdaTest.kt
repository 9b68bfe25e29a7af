package app.voice

import analytics.AnalyticsEvent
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
import permissions.Permission
import permissions.PermissionChecker
import purchase.LoadedPurchase
import purchase.PurchaseState
import purchase.PurchaseStatus
import purchase.TrackedPurchase
import settings.SettingsRegistry
import state.GlobalState

/**
 * Starting voice mode: without a confirmed purchase the host hears of it; the microphone is asked for and the
 * session connects while it can still be granted; once refused the host hears of the refusal, and with nothing to
 * ask through, of that.
 */
@RunWith(RobolectricTestRunner::class)
class ResultDispatchLambdaTest {
    @Test
    fun purchaseCheckThenAskOrReport() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val asked = mutableListOf<Permission>()
        val checker = PermissionChecker(app).apply {
            launcher = { permissions -> asked += permissions; permissions.associateWith { false } }
        }
        var connects = 0
        val client = object : VoiceController {
            override val state = MutableStateFlow(VoiceClientState(ConnectionState.Disconnected, "conv-1"))
            override fun connect() { connects++ }
            override fun track(event: AnalyticsEvent) {}
            override fun setCameraPermission(granted: Boolean) {}
        }
        val host = object : Configuration {
            override fun onUserAction() {}
            override fun onDisconnect(conversationId: String?) {}
        }
        val heard = mutableListOf<String>()
        val launcher = object : VoicePermissionLauncher {
            override fun onUnconfirmed() { heard += "unconfirmed" }
            override fun onUnavailable() { heard += "unavailable" }
            override fun onDenied() { heard += "denied" }
        }
        val purchase = MutableStateFlow<PurchaseState>(LoadedPurchase(TrackedPurchase(PurchaseStatus.Pending, null)))
        val component = GrokVoiceComponent(
            DefaultComponentContext(LifecycleRegistry()), host, client, HapticFeedback(), SettingsRegistry(purchase),
            checker, GlobalState(), Dispatchers.Unconfined, launcher,
        )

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
