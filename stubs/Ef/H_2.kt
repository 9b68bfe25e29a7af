// Stands in for the voice-room SDK's publisher transport observer under its renamed name.
package Ef

import io.livekit.android.room.SignalClient

/** Sends the publisher's candidates through [b]. */
class H_2(@JvmField val b: SignalClient)
