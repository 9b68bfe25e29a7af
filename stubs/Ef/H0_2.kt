// Stands in for the voice-room SDK's room state under its renamed names (the enum and the room's state read).
package Ef

import io.livekit.android.room.Room

typealias H0_2 = Room.State

/** The room's connection state. */
fun Room.o(): Room.State = state
