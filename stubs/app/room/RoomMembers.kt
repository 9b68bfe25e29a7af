// Hands renamed members of the voice-room SDK's room on to the stand-in room.
package app.room

import io.livekit.android.room.participant.LocalParticipant

/** The room's local participant. */
val io.livekit.android.room.Room.x: LocalParticipant
    get() = localParticipant
