package color

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import composebridge.runComposable

object ThemeColors {
    /**
     * Picks a packed color for the current theme: [light] in light mode, [dark] in dark mode,
     * [fallback] when the light one is unset (0).
     */
    @JvmStatic
    fun resolve(light: Long, dark: Long, fallback: Long, composer: Composer): Long {
        var isDark = false
        runComposable(composer) { isDark = isSystemInDarkTheme() }
        return when {
            isDark -> dark
            light != 0L -> light
            else -> fallback
        }
    }

    /** [resolve] for the theme's colors, given as colors rather than packed values. */
    @JvmStatic
    fun resolve(light: Color, dark: Color, fallback: Color, composer: Composer): Long =
        resolve(light.value.toLong(), dark.value.toLong(), fallback.value.toLong(), composer)
}
