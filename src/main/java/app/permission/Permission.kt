package app.permission

/** A runtime permission that a media action may need, by its manifest name. */
enum class Permission(val manifestName: String) {
    WRITE_EXTERNAL_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE"),
    POST_NOTIFICATIONS("android.permission.POST_NOTIFICATIONS"),
}
