package permissions

/** The state of the photo access permission; the same type as in permissionstatus. */
typealias PermissionStatus = permissionstatus.PermissionStatus
