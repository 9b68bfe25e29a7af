// Hands the voice-room SDK's room state (renamed in the recovered code) on to the stand-in room's state.
package app.room.flow

typealias RoomState = io.livekit.android.room.Room.State

typealias RoomFlowState = io.livekit.android.room.Room.State
