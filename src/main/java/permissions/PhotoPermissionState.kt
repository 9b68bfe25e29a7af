package permissions

/** The photo access permission as the photo picker screens see it: how far photos may be read. */
data class PhotoPermissionState(val status: PhotoAccessStatus) {
    /** [status] under the name the photo gallery reads it by. */
    val a: PhotoAccessStatus get() = status
}
