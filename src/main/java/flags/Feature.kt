package flags

/** Feature flags the app reads. */
enum class Feature {
    ANDROID_STARTUP_NOTIFICATION_PERMISSION_ENABLED,
}
