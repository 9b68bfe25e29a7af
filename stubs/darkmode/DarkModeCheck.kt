// Stands in for Compose foundation's isSystemInDarkTheme (called inside a group) under a renamed name.
package darkmode

import androidx.compose.runtime.Composer

object DarkModeCheck {
    /** isSystemInDarkTheme() inside the group [key], as common.CommonCalls.darkThemeInGroup does. */
    @JvmStatic
    fun isDarkGroup(composer: Composer, key: Int, themeComposer: Composer, unused: Boolean): Boolean =
        common.CommonCalls.darkThemeInGroup(composer, key, themeComposer, unused)
}
