// Stands in for the voice-room SDK's remote participant: another member of the room (the agent).
package io.livekit.android.room.participant

class RemoteParticipant(sid: String, identity: String?) : Participant(sid, identity)
