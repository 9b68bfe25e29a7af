package app.voice

import kotlinx.serialization.Serializable

/** Why voice mode asks for a permission again. */
sealed interface VoiceModePermissionRationale

/** The microphone permission is missing. */
@Serializable(with = MicrophoneRationaleSerializer::class)
data class VoiceModeEvent(val isPermanentlyDenied: Boolean) : VoiceModePermissionRationale {
    /** The form the serializer builds; [seenMask] marks whether the field was read. */
    constructor(seenMask: Int, isPermanentlyDenied: Boolean) : this(isPermanentlyDenied)
}

/** The notification permission is missing. */
@Serializable(with = NotificationsRationaleSerializer::class)
data class ConversationEventMarker(val isPermanentlyDenied: Boolean) : VoiceModePermissionRationale {
    /** The form the serializer builds; [seenMask] marks whether the field was read. */
    constructor(seenMask: Int, isPermanentlyDenied: Boolean) : this(isPermanentlyDenied)
}
