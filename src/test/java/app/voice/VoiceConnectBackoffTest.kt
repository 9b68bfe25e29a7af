package app.voice

import analytics.AnalyticsEvent
import io.livekit.android.room.Room
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Connecting to a room server that refuses: two attempts with a back-off delay between them, then teardown. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class VoiceConnectBackoffTest {
    @Test
    fun refusedRoomIsTriedTwiceWithBackoff() = voiceSession(endpoints = { it.copy(livekitServerUrl = "") }) { controller, analytics ->
        controller.connect()
        val errors = { analytics.events.filter { it.event == AnalyticsEvent.VOICE_MODE_CONNECT_ERROR } }
        awaitMain { errors().size == 2 && !controller.isConnecting.value }

        val (first, second) = errors()
        assertEquals(listOf("connect_room", "0", "false"), listOf(first.properties["step"], first.properties["retries"], first.properties["final"]))
        assertEquals(listOf("connect_room", "1", "true"), listOf(second.properties["step"], second.properties["retries"], second.properties["final"]))
        assertTrue(second.uptimeMillis - first.uptimeMillis >= 1_000)
        assertFalse(analytics.events.any { it.event == AnalyticsEvent.VOICE_MODE_CONNECTED })
        assertEquals(Room.State.DISCONNECTED, controller.roomDeferred.getCompleted().state)
    }
}
