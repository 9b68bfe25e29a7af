// Stands in for a merged static helper under a renamed name: isSystemInDarkTheme() inside a replace group (hands on to CommonCalls).
package groups

import androidx.compose.runtime.Composer
import common.CommonCalls

object DarkModeCalls {
    /** startReplaceGroup(key); isSystemInDarkTheme(); endReplaceGroup(). */
    @JvmStatic
    fun isDarkInGroup(composer: Composer, key: Int, themeComposer: Composer, unused: Boolean): Boolean =
        CommonCalls.darkThemeInGroup(composer, key, themeComposer, unused)
}
