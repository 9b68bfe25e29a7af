package permissionstatus

/** The state of the photo access permission. */
enum class PermissionStatus {
    NOT_DETERMINED,
    DENIED,
    LIMITED,
    GRANTED,
    ;

    /** The rationale dialog is shown once the permission was denied. */
    fun shouldShowDialog(): Boolean = this == DENIED
}
