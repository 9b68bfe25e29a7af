/*
 * Logs the theme change, sends a SetThemeSetting request through z with the profile backend's
 * context, and then writes the theme into the customization state, in that order.
 */
package app.settings

import K8.logEvent
import app.theme.ThemeKey
import T1.ProfileBackend
import T1.SetThemeSetting
import h.AnalyticsEvent
import o9.z

/** Applies the selected theme and stores it in the customization state. */
class ThemeSelection(
    private val theme: ThemeKey?,
    private val component: GrokCustomizationComponent,
) {
    suspend operator fun invoke() {
        // A null theme is logged and sent as the string "null", while the state stores null
        // itself.
        val themeName = theme?.name ?: "null"
        component.eventLogger.logEvent(
            AnalyticsEvent.THEME_VARIANT_CHANGED,
            "theme" to themeName,
        )
        z(
            (component.backend as ProfileBackend).context,
            SetThemeSetting(themeName),
        )
        component.customizationState.value =
            component.customizationState.value.copy(selectedTheme = theme)
    }
}
