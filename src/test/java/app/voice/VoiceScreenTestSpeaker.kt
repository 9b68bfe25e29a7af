/*
 * Adds a remote participant carrying the agent's audio track to the session's room, then taps the
 * speaker button twice. After each tap it checks that the button's label flips and that the
 * track's volume goes to 0.0 and then back to 1.0.
 */
package app.voice

import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.RemoteTrackPublication
import kotlinx.coroutines.runBlocking
import livekit.org.webrtc.AudioTrack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The voice screen's speaker button silences the agent's audio track and turns it back on (SetVolumeAction). */
@RunWith(RobolectricTestRunner::class)
class VoiceScreenTestSpeaker {
    @Test
    fun speakerButtonSetsTheAgentsVolume() = voiceFromHome {
        val audio = AudioTrack("agent_audio")
        val agent = RemoteParticipant("PA_agent", "agent")
        agent.trackPublications = mapOf("TR_agent" to RemoteTrackPublication("TR_agent", "agent_audio", Mf.t_2("agent_audio", audio), agent))
        runBlocking { room.addRemoteParticipant(agent) }

        click("Mute speaker")
        frames { "Unmute speaker" in texts() }
        // A delta of 0.0 requires the volume to be exactly zero, not merely lowered.
        assertEquals(0.0, audio.volume, 0.0)

        click("Unmute speaker")
        frames { "Mute speaker" in texts() }
        assertEquals(1.0, audio.volume, 0.0)
    }
}
