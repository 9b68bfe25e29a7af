package app.voice

import ai.x.grok.voice.service.GrokVoiceService
import analytics.AnalyticsEvent
import android.Manifest
import flags.ConfigKey
import io.livekit.android.room.Room
import io.livekit.android.room.participant.RemoteParticipant
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.RoomMessenger
import transcript.AssistantTranscriptDone

/** The voice session's jobs, on the voice module's controller against the stand-in server and room. */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class VoiceSessionTest {
    /**
     * Connect fetches a token from the stand-in server and joins the room; a transcript event that the agent sends
     * over the room's data channel comes out on the session's event bus; disconnecting leaves the room.
     */
    @Test
    fun connectReceiveTranscriptDisconnect() = voiceSession { controller, _ ->
        val events = CopyOnWriteArrayList<Any>()
        val collecting = CoroutineScope(SupervisorJob())
        collecting.launch { controller.eventBus.events.collect { events += it } }

        val room = connectAndAwait(controller)
        assertTrue(room.token!!.isNotEmpty())
        assertEquals(environmentConfig().livekitServerUrl, room.serverUrl)

        val json = """{"type":"response.output_audio_transcript.done","transcript":"Hello there"}"""
        runBlocking { room.receiveData(json.toByteArray(), "realtime_server_events") }
        awaitMain { events.any { it is AssistantTranscriptDone } }
        assertEquals(AssistantTranscriptDone("Hello there"), events.first { it is AssistantTranscriptDone })

        controller.disconnectFromSource(DisconnectSource.User)
        awaitMain { room.state == Room.State.DISCONNECTED }
        collecting.cancel()
    }

    /**
     * The room-state side (VoiceEventCollector): the connected room shows as connected, the agent joining the room
     * makes the session listen (and stamps the agent's ready time), and the room going away ends listening and
     * clears the session's timing.
     */
    @Test
    fun agentJoinsThenRoomDisconnects() = voiceSession { controller, _ ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = connectAndAwait(controller)
        assertEquals(Room.State.CONNECTED, room.state)
        assertFalse(controller.state.value.isListening)

        runBlocking { room.addRemoteParticipant(RemoteParticipant("PA_agent", "agent")) }
        awaitMain { controller.state.value.isListening }
        assertTrue(controller.state.value.timing.rpcAgentReady > 0L)

        controller.disconnectFromSource(DisconnectSource.User)
        awaitMain { controller.state.value.connectionState == ConnectionState.Disconnected && !controller.state.value.isListening }
        assertEquals(Room.State.DISCONNECTED, room.state)
        assertEquals(TimingStats(), controller.state.value.timing)
    }

    /** Connecting to a room server that refuses: two attempts with a back-off delay between them, then teardown. */
    @Test
    fun refusedRoomIsTriedTwiceWithBackoff() = voiceSession(endpoints = { it.copy(livekitServerUrl = "") }) { controller, analytics ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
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

    /** Mute turns the room's microphone off and back on; deafen asks the agent to stop its audio. */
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

    /** A typed message goes to the agent over the connected room, on the chat topic. */
    @Test
    fun typedMessageReachesRoom() = voiceSession { controller, _ ->
        val room = connectAndAwait(controller)

        controller.sendMessage("What is the tallest mountain?")
        awaitMain { room.outbox.any { it.topic == RoomMessenger.TOPIC_CHAT } }
        val message = room.outbox.single { it.topic == RoomMessenger.TOPIC_CHAT }
        assertEquals("What is the tallest mountain?", message.data.decodeToString())
    }

    /** Choosing another voice, personality and speed: each is stored and sent to the agent as a session update. */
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

    /** The camera of a connected session: on publishes it and turns the agent's vision on; off stops both. */
    @Test
    fun cameraPublishesAndSwitchesVision() = voiceSession { controller, analytics ->
        val room = connectAndAwait(controller)

        runBlocking { EnableCameraAction(controller, true)(this) }
        assertTrue(room.localParticipant.isCameraEnabled)
        awaitMain { updates(room).any { it["enable_vision"]?.jsonPrimitive?.content == "true" } }
        assertTrue(analytics.events.any { it.event == AnalyticsEvent.VOICE_MODE_CAMERA_ENABLED })

        runBlocking { EnableCameraAction(controller, false)(this) }
        assertFalse(room.localParticipant.isCameraEnabled)
        awaitMain { updates(room).last()["enable_vision"]?.jsonPrimitive?.content == "false" }
    }

    /** The session settings that the room carried to the agent, oldest first. */
    private fun updates(room: io.livekit.android.room.Room): List<JsonObject> =
        room.outbox.filter { it.topic == RoomMessenger.TOPIC_CLIENT_EVENTS }
            .map { Json.parseToJsonElement(it.data.decodeToString()).jsonObject }
            .filter { it["type"]!!.jsonPrimitive.content == "session.update" }
            .map { it["session"]!!.jsonObject }

    /** A connected session runs the foreground service with its notification; ending the session stops it. */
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
