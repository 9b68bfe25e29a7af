package permissions

/**
 * The permissions that the imagine screens ask for, as last checked: how far photos may be read,
 * and whether notifications (for finished generations) may be posted.
 */
data class PermissionState(
    val photoAccess: PhotoAccessStatus = PhotoAccessStatus.NOT_REQUESTED,
    val notificationsGranted: Boolean = false,
)
