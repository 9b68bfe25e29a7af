package app.voice

import ai.x.grok.voice.service.GrokVoiceService
import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A connected session runs the foreground service with its notification; ending the session stops it. */
@RunWith(RobolectricTestRunner::class)
class VoiceForegroundServiceTest {
    @Test
    fun connectedSessionKeepsServiceUntilDisconnect() = voiceSession { controller, _ ->
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)

        connectAndAwait(controller)
        awaitMain { app.peekNextStartedService() != null }
        val started = app.nextStartedService
        assertEquals(GrokVoiceService::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra(GrokVoiceService.EXTRA_CONNECTED, false))
        assertFalse(started.getBooleanExtra(GrokVoiceService.EXTRA_MUTED, true))
        // The connect itself stops any service of an earlier session first.
        while (app.nextStoppedService != null) Unit

        controller.disconnectFromSource(DisconnectSource.User)
        awaitMain { controller.state.value.connectionState == ConnectionState.Disconnected }
        assertEquals(GrokVoiceService::class.java.name, app.nextStoppedService!!.component!!.className)
    }
}
