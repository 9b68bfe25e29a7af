package video.option

import app.grok.media.PendingAction
import launcher.ResultLauncher

/**
 * State holder for the permission launcher.
 */
data class PermissionLauncher(
    val launcher: ResultLauncher,
    val pendingAction: PendingAction?
)
