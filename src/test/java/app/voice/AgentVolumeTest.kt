package app.voice

import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.RemoteTrackPublication
import kotlinx.coroutines.runBlocking
import livekit.org.webrtc.AudioTrack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Muting the agent's volume silences the agent's audio track on the RTC thread and marks the session's state. */
@RunWith(RobolectricTestRunner::class)
class AgentVolumeTest {
    @Test
    fun muteSilencesTheAgentsTrack() = voiceSession { controller, _ ->
        val room = connectAndAwait(controller)
        val agent = RemoteParticipant("PA_agent", "agent")
        val rtcTrack = AudioTrack("agent-audio")
        agent.trackPublications = mapOf("TR_agent" to RemoteTrackPublication("TR_agent", "agent", Mf.t_2("agent", rtcTrack), agent))
        runBlocking { room.addRemoteParticipant(agent) }

        runBlocking { SetVolumeAction(controller, true).invoke(this) }

        assertEquals(0.0, rtcTrack.volume, 0.0)
        assertTrue(controller.state.value.volumeMuted)
    }
}
