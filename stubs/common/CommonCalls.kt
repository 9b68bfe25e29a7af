// Stands in for a merged class of static helpers: isSystemInDarkTheme() inside a replace group, with the composer passed by hand.
package common

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import composeui.composeResult

object CommonCalls {
    /** startReplaceGroup(key); isSystemInDarkTheme(); endReplaceGroup(). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun darkThemeInGroup(composer: Composer, key: Int, themeComposer: Composer, unused: Boolean): Boolean {
        composer.startReplaceGroup(key)
        val dark = composeResult(themeComposer) { isSystemInDarkTheme() }
        composer.endReplaceGroup()
        return dark
    }
}
