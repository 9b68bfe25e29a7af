package ui

import app.voice.ConversationEventMarker
import app.voice.VoiceModeEvent
import app.voice.VoiceModePermissionRationale
import permissions.Permission

/** The permission that this rationale asks for. */
fun VoiceModePermissionRationale.toPermission(): Permission =
    when (this) {
        is VoiceModeEvent -> Permission.RECORD_AUDIO
        is ConversationEventMarker -> Permission.POST_NOTIFICATIONS
    }
