// Hands the voice-room SDK's room and participant types (renamed in the recovered code) on to the stand-in room.
package app.room

typealias Room = io.livekit.android.room.Room

typealias ConnectionState = io.livekit.android.room.Room.State

typealias Participant = io.livekit.android.room.participant.Participant

typealias RemoteParticipant = io.livekit.android.room.participant.RemoteParticipant

typealias RoomOptions = io.livekit.android.RoomOptions
