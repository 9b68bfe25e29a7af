/*
 * Holds the customization settings screen's values as one immutable data class, so a change means
 * building a new instance. Its companion's copyWith is a static form of copy that chooses, field
 * by field, between an existing state's value and a new argument by reading a bit mask.
 */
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
    val isProdEnv: Boolean,
    val isAutoGenerateVideoEnabled: Boolean,
    val isFeedVideoAutoPlayEnabled: Boolean,
    val isEnvironmentOverrideEnabled: Boolean,
) {
    companion object {
        /**
         * copy() in its compiled form: each set bit of [mask] (bit i for the i-th field) keeps the
         * field of [state], a clear bit takes the argument. isCustomerSupportEnabled (bit 3) has no
         * argument and always keeps the state's value.
         */
        @JvmStatic
        fun copyWith(
            state: ComposedResult,
            selectedTheme: ThemeKey?,
            selectedThemeOverride: ThemeKey?,
            dragProgress: Float?,
            isReportIssueEnabled: Boolean,
            isCliEnabled: Boolean,
            isVideoGenerationEnabled: Boolean,
            isProfileEditEnabled: Boolean,
            isSuperGrokSettingsEnabled: Boolean,
            isProdEnv: Boolean,
            isAutoGenerateVideoEnabled: Boolean,
            isFeedVideoAutoPlayEnabled: Boolean,
            isEnvironmentOverrideEnabled: Boolean,
            mask: Int,
        ): ComposedResult {
            // Parsed as (mask and (1 shl bit)) != 0, because infix calls bind tighter than !=;
            // e.g. mask 5 sets bits 0 and 2, so selectedTheme and dragProgress come from state and
            // the other fields from the arguments.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // With mask 0 every listed field takes its argument; with bits 0 to 12 all set the
            // result equals state, and any bits above 12 are never read.
            return state.copy(
                selectedTheme = if (keep(0)) state.selectedTheme else selectedTheme,
                selectedThemeOverride = if (keep(1)) state.selectedThemeOverride else selectedThemeOverride,
                dragProgress = if (keep(2)) state.dragProgress else dragProgress,
                isReportIssueEnabled = if (keep(4)) state.isReportIssueEnabled else isReportIssueEnabled,
                isCliEnabled = if (keep(5)) state.isCliEnabled else isCliEnabled,
                isVideoGenerationEnabled = if (keep(6)) state.isVideoGenerationEnabled else isVideoGenerationEnabled,
                isProfileEditEnabled = if (keep(7)) state.isProfileEditEnabled else isProfileEditEnabled,
                isSuperGrokSettingsEnabled = if (keep(8)) state.isSuperGrokSettingsEnabled else isSuperGrokSettingsEnabled,
                isProdEnv = if (keep(9)) state.isProdEnv else isProdEnv,
                isAutoGenerateVideoEnabled = if (keep(10)) state.isAutoGenerateVideoEnabled else isAutoGenerateVideoEnabled,
                isFeedVideoAutoPlayEnabled = if (keep(11)) state.isFeedVideoAutoPlayEnabled else isFeedVideoAutoPlayEnabled,
                isEnvironmentOverrideEnabled = if (keep(12)) state.isEnvironmentOverrideEnabled else isEnvironmentOverrideEnabled,
            )
        }
    }
}
