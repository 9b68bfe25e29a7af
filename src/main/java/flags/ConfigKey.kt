package flags

/** A remote configuration (a map of values) that the feature flag service serves under a key. */
enum class ConfigKey(val key: String) {
    ANDROID_VOICE_CONFIG("android_voice_config"),
    VOICE_MODE_CONFIG("voice_mode_config"),
    ANDROID_IMAGINE_IMAGE_EDIT_CONFIG("android_imagine_image_edit_config"),
    IMAGINE_IMAGE_UPLOAD("imagine_image_upload"),
    IMAGINE_ERROR_BANNER_CONFIG("imagine_error_banner_config"),
    ANDROID_MEDIA_GEN_VIDEO_CONFIG("android_media_gen_video_config"),
    ANDROID_IMAGINE_VIDEO_DURATION_CONFIG("android_imagine_video_duration_config"),
    ANDROID_GROK_CUSTOMIZATION("android_grok_customization"),
    ANDROID_SATISFACTION_SURVEY("android_satisfaction_survey"),
}
