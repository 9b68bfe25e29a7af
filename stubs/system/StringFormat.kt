// Stands in for Compose foundation's isSystemInDarkTheme, called in a replace group by code in compiled form, under a renamed name.
package system

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

object StringFormat {
    /** Whether the configuration is in night mode, read inside a replace group of [key]. */
    @JvmStatic
    fun isLightsOut(composer: Composer, key: Int, inner: Composer, changed: Boolean): Boolean {
        composer.startReplaceGroup(key)
        val configuration = inner.currentCompositionLocalMap[LocalConfiguration]
        val dark = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        composer.endReplaceGroup()
        return dark
    }
}
