package app.voice

import analytics.AnalyticsEvent
import session.RoomMessenger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mute turns the room's microphone off and back on; deafen asks the agent to stop its audio. */
@RunWith(RobolectricTestRunner::class)
class VoiceMuteDeafenTest {
    @Test
    fun muteTogglesMicrophoneAndDeafenTellsAgent() = voiceSession { controller, analytics ->
        val room = connectAndAwait(controller)
        val microphone = room.localParticipant

        controller.toggleMute(false)
        awaitMain { microphone.isMicrophoneEnabled }
        controller.toggleMute(null)
        assertTrue(controller.state.value.isMuted)
        awaitMain { !microphone.isMicrophoneEnabled && controller.state.value.isMicrophoneMuted }

        controller.setDeafened(true)
        awaitMain { room.outbox.isNotEmpty() }
        val message = room.outbox.last()
        assertEquals(RoomMessenger.TOPIC_CLIENT_EVENTS, message.topic)
        val event = Json.parseToJsonElement(message.data.decodeToString()).jsonObject
        assertEquals("output_audio.update", event["type"]!!.jsonPrimitive.content)
        assertFalse(event["enabled"]!!.jsonPrimitive.content.toBoolean())
        assertTrue(analytics.events.any { it.event == AnalyticsEvent.VOICE_MODE_DEAFENED })
    }
}
