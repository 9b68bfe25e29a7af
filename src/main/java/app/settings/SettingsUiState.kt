package app.settings

import appearance.ThemeKey

/**
 * What the main settings screen shows: highlighted rows, the theme, the preference and media
 * switches, the subscription and which optional sections are visible.
 */
data class SettingsUiState(
    val profileHighlighted: Boolean = false,
    val upsellHighlighted: Boolean = false,
    val theme: ThemeKey = ThemeKey.STANDARD,
    val primaryPreference: Boolean = false,
    val secondaryPreference: Boolean = false,
    val imagineAutoGenerateVideo: Boolean = true,
    val imagineFeedAutoPlay: Boolean = true,
    val subscription: SubscriptionStatus? = null,
    val extraSectionVisible: Boolean = false,
    val secondarySectionVisible: Boolean = false,
    val tertiarySectionVisible: Boolean = false,
)
