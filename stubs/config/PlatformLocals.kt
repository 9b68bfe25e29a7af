// Stands in for a Compose UI composition local of a platform setting and its value under renamed names (no file shows which setting): off unless provided.
package config

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** A platform setting that is on or off. */
class PlatformConfiguration(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}

object PlatformLocals {
    @JvmField val configuration: ProvidableCompositionLocal<PlatformConfiguration> =
        staticCompositionLocalOf { PlatformConfiguration(false) }
}
