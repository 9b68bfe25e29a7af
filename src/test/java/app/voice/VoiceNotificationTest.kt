/*
 * Runs inside voiceSession. It grants notifications, connects, and waits on the main looper until
 * a service has been started. It then builds that service from the same intent with Robolectric,
 * so its foreground notification can be read back from the NotificationManager shadow. The
 * expected text follows the current mute state, so the test holds whether the session starts muted
 * or not.
 */
package app.voice

import ai.x.grok.voice.service.GrokVoiceService
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The voice session's foreground notification: once the room connects (notifications allowed) the controller starts
 * the voice service with the session's state, whose notification shows it; a mute then updates the notification.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceNotificationTest {
    @Test
    fun connectStartsServiceAndMuteUpdatesItsNotification() = voiceSession { controller, _ ->
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        connectAndAwait(controller)
        // Peeking leaves the intent in the queue, so the next line can still take it.
        awaitMain { shadowOf(app).peekNextStartedService() != null }
        val intent = shadowOf(app).nextStartedService
        assertEquals(GrokVoiceService::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra(GrokVoiceService.EXTRA_CONNECTED, false))

        val service = Robolectric.buildService(GrokVoiceService::class.java, intent).create().startCommand(0, 1).get()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun shown() = shadowOf(manager).getNotification(GrokVoiceService.NOTIFICATION_ID)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()
        // The notification posted under NOTIFICATION_ID must equal the service's foreground one,
        // so shown() reads what the service put up.
        assertEquals(shadowOf(service).lastForegroundNotification, shadowOf(manager).getNotification(GrokVoiceService.NOTIFICATION_ID))
        val muted = controller.state.value.isMicrophoneMuted
        assertEquals(if (muted) "Muted" else "Listening", shown())

        // Toggling to the opposite state lets the next wait look for the other text.
        controller.toggleMute(!muted)
        awaitMain { shown() == (if (muted) "Listening" else "Muted") }
    }
}
