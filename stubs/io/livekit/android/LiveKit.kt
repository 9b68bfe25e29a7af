// Stands in for the voice-room SDK's entry point (no voice rooms here): makes stand-in rooms.
package io.livekit.android

import android.content.Context
import io.livekit.android.room.Room
import io.livekit.android.util.LoggingLevel

object LiveKit {
    /** How much the SDK logs; kept for callers, the stand-in room logs nothing. */
    @JvmStatic
    var loggingLevel: LoggingLevel = LoggingLevel.OFF

    /** A new room, not connected. */
    @JvmStatic
    fun create(appContext: Context): Room = Room(appContext.applicationContext ?: appContext)
}
