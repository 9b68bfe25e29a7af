// Stands in for the voice-room SDK's log settings under their renamed name.
package Sf

import io.livekit.android.LiveKit
import io.livekit.android.util.LoggingLevel

object i_2 {
    /** The SDK's logging level (LiveKit.loggingLevel). */
    @JvmStatic
    val a: LoggingLevel
        get() = LiveKit.loggingLevel
}
