// Stands in for Compose foundation's isSystemInDarkTheme under a renamed name, called in a replace group by code in compiled form.
package systemtheme

import androidx.compose.runtime.Composer
import system.StringFormat

object SystemTheme {
    /** Whether the configuration is in night mode, read inside a replace group of [key]. */
    @JvmStatic
    fun isDark(composer: Composer, key: Int, inner: Composer, changed: Boolean): Boolean =
        StringFormat.isLightsOut(composer, key, inner, changed)
}
