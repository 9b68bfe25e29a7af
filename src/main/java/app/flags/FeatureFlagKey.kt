/*
 * Lists the flags with the values used when nothing else is set. Each flag's service key is its
 * constant name in lower case, so ANDROID_SHOW_DEBUG_MENU is looked up as android_show_debug_menu.
 */
package app.flags

/** The remote feature flags the app reads, each with the value used until a value is set. */
enum class FeatureFlagKey(val defaultValue: Boolean) {
    /**
     * Every flag in this list defaults to off.
     */
    ANDROID_CHAT_CUSTOMIZE_GROK_ENABLED(false),
    ANDROID_CHAT_IMAGINE_ENABLED(false),
    ANDROID_EDIT_PROFILE_ENABLED(false),
    ANDROID_GROK_TASKS_ARCHIVE_ENABLED(false),
    ANDROID_GROK_VOICE_HIGHLIGHT_ENABLED(false),
    ANDROID_IMAGE_TAB_VOICE_MODE_ENABLED(false),
    ANDROID_IMAGINE_EDIT_IMAGE_ENTRYPOINT_ENABLED(false),
    ANDROID_IMAGINE_GALLERY_IN_FEED_ENABLED(false),
    ANDROID_IMAGINE_IN_APP_PHOTO_PICKER_ENABLED(false),
    ANDROID_IMAGINE_MULTI_PHOTO_UPLOAD_ENABLED(false),
    ANDROID_IMAGINE_TEMPLATES_ENABLED(false),
    ANDROID_REPORT_AN_ISSUE_ENABLED(false),
    ANDROID_SHOW_DEBUG_MENU(false),
    ANDROID_SUPERGROK_SETTINGS_ENABLED(false),
    ANDROID_VOICE_CONNECTION_SOUND_ENABLED(false),
    CUSTOMER_SUPPORT_ENABLED(false),
    ;

    /**
     * Worked out on every read, so renaming a constant changes the key the service is asked for.
     */
    val key: String
        get() = name.lowercase()
}
