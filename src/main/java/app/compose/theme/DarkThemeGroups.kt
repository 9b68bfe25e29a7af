package app.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import composebridge.runComposable

/** The system's dark-theme setting read in a group of its own, for code in compiled form. */
object DarkThemeGroups {
    /** Starts the replace group [key] in [composer], reads isSystemInDarkTheme() and ends the group ([isNode]: a node). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun isDarkTheme(composer: Composer, key: Int, reader: Composer, isNode: Boolean): Boolean {
        composer.startReplaceGroup(key)
        var dark = false
        runComposable(reader) { dark = isSystemInDarkTheme() }
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return dark
    }
}
