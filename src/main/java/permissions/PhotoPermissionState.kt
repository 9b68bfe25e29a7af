package permissions

/** The photo access permission as the photo picker screens see it: how far photos may be read. */
data class PhotoPermissionState(val status: PhotoAccessStatus)
