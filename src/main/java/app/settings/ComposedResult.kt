package app.settings

import app.theme.ThemeKey

/**
 * What the customization settings screen shows.
 */
data class ComposedResult(
    val selectedTheme: ThemeKey?,
    val selectedThemeOverride: ThemeKey?,
    val dragProgress: Float?,
    val isCustomerSupportEnabled: Boolean,
    val isReportIssueEnabled: Boolean,
    val isCliEnabled: Boolean,
    val isVideoGenerationEnabled: Boolean,
    val isProfileEditEnabled: Boolean,
    val isSuperGrokSettingsEnabled: Boolean,
    val isAutoGenerateVideoEnabled: Boolean,
    val isProdEnv: Boolean,
    val isFeedVideoAutoPlayEnabled: Boolean,
    val isEnvironmentOverrideEnabled: Boolean,
)
