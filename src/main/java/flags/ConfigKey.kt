package flags

/** A remote configuration (a map of values) that the feature flag service serves under a key. */
enum class ConfigKey(val key: String) {
    ANDROID_VOICE_CONFIG("android_voice_config"),
    VOICE_MODE_CONFIG("voice_mode_config"),
}
