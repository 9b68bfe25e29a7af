// Stands in for the voice-room SDK's room errors.
package io.livekit.android.room

open class RoomException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    class ConnectException(message: String? = null, cause: Throwable? = null) : RoomException(message, cause)
}
