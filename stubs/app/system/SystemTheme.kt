// Stands in for Compose foundation's isSystemInDarkTheme under a renamed name.
package app.system

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

object SystemTheme {
    /** Whether the system is in dark (night) mode. */
    @Composable
    @JvmStatic
    fun isDarkMode(): Boolean = isSystemInDarkTheme()
}
