package app.voice

/** Why voice mode asks for a permission again. */
sealed interface VoiceModePermissionRationale

/** The microphone permission is missing. */
data class VoiceModeEvent(val isPermanentlyDenied: Boolean) : VoiceModePermissionRationale

/** The notification permission is missing. */
data class ConversationEventMarker(val isPermanentlyDenied: Boolean) : VoiceModePermissionRationale
