package app.voice

import analytics.AnalyticsEvent
import flags.ConfigKey
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.RoomMessenger

/** Choosing another voice, personality and speed: each is stored and sent to the agent as a session update. */
@RunWith(RobolectricTestRunner::class)
class VoiceSettingsChangeTest {
    @Test
    fun voicePersonalityAndSpeedGoToAgent() = voiceSession(flags = {
        setConfig(ConfigKey.VOICE_MODE_CONFIG, mapOf(
            "voices" to listOf(
                mapOf("id" to "ara", "name" to "Ara", "description" to "warm", "prompt" to "p"),
                mapOf("id" to "eve", "name" to "Eve", "description" to "bright", "prompt" to "p"),
            ),
            "personalities" to listOf(
                mapOf("id" to "assistant", "title" to "Assistant", "prompt" to "Be helpful."),
                mapOf("id" to "storyteller", "title" to "Storyteller", "prompt" to "Tell stories."),
            ),
        ))
    }) { controller, analytics ->
        val room = connectAndAwait(controller)
        awaitMain { controller.state.value.config != null }
        val eve = controller.state.value.config!!.voices.single { it.id.value == "eve" }

        controller.onVoiceSelected(eve)
        awaitMain { updates(room).isNotEmpty() }
        assertEquals("eve", updates(room).last()["voice"]!!.jsonPrimitive.content)

        val storyteller = controller.state.value.config!!.personalities.single { it.id == "storyteller" }
        controller.onPersonalitySelected(storyteller)
        awaitMain { updates(room).size == 2 }
        assertEquals("storyteller", updates(room).last()["personality"]!!.jsonPrimitive.content)
        assertEquals("Tell stories.", updates(room).last()["instructions"]!!.jsonPrimitive.content)

        controller.onVoiceSpeedSelected(VoiceSpeed.Fast)
        awaitMain { updates(room).size == 3 }
        val update = updates(room).last()
        assertEquals("eve", update["voice"]!!.jsonPrimitive.content)
        assertEquals("storyteller", update["personality"]!!.jsonPrimitive.content)
        assertEquals(1.25, update["playback_speed"]!!.jsonPrimitive.content.toDouble(), 0.0)
        val settings = analytics.events.filter { it.event == AnalyticsEvent.VOICE_MODE_CHANGED_SETTING }
        assertEquals(listOf("voice_update", "personality_update", "speed_update"), settings.map { it.properties["setting_type"] })
        assertTrue(room.localParticipant.isMicrophoneEnabled)
    }

    /** The session settings that the room carried to the agent, oldest first. */
    private fun updates(room: io.livekit.android.room.Room): List<JsonObject> =
        room.outbox.filter { it.topic == RoomMessenger.TOPIC_CLIENT_EVENTS }
            .map { Json.parseToJsonElement(it.data.decodeToString()).jsonObject }
            .filter { it["type"]!!.jsonPrimitive.content == "session.update" }
            .map { it["session"]!!.jsonObject }
}
