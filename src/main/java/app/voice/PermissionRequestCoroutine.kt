/*
 * Handles a permission request for an entry origin. If it was never requested, it asks for it and
 * starts the voice session. If it was asked for before and is now blocked, it sends the user to
 * system settings.
 */
package app.voice

import app.ui3.toPermissionType
import permissions.DefaultPermissionManager
import permissions.Permission

class PermissionRequestCoroutine(private val session: GrokVoiceComponent, private val request: EntryOrigin) {
    suspend operator fun invoke() {
        // The cast requires the checker to be a DefaultPermissionManager, otherwise it throws.
        val perm = (session.permissionChecker as DefaultPermissionManager).requestHistory.wasRequested(request.toPermissionType())
        if (!perm) {
            session.requestPermissions(request)
            session.startVoiceSession()
            return
        }
        // If the permission was already requested but is not blocked, nothing happens.
        if (session.mutex.isBlocked(request)) {
            session.disconnectVoiceMode()
            val type = when (request) {
                is RecordAudioOrigin -> Permission.RECORD_AUDIO
                is ConversationEventMarker -> Permission.NOTIFICATIONS
            }
            (session.permissionChecker as DefaultPermissionManager).openSettings(type)
        }
    }
}
