// Stands in for the voice-room SDK's subscriber transport observer under its renamed name.
package Ef

import io.livekit.android.room.SignalClient

/** Sends the subscriber's candidates through [b] and hands new data channels to [d], when set. */
class n1_2(@JvmField val b: SignalClient, @JvmField val d: P? = null)
