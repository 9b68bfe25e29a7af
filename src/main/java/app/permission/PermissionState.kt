package app.permission

/** The photo permission state of a screen: the same type as in permissions. */
typealias PermissionState = permissions.PermissionState
