package app.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The header of a stored settings config (`app.grok.screens.GrokSettingsConfig`): when the config
 * was fetched, so a reader can tell a cached copy from a fresh one.
 */
@Serializable
data class CachedResult(val fetchedAtMillis: Long = 0L)

/**
 * One entry of a settings config: the setting's [key] and whether it is on; the settings screens
 * draw it as a switch (`Switch.settingSwitch`).
 */
@Serializable
data class ConfigEntry(val key: String, val enabled: Boolean = false) {
    companion object {
        /** The entry's serializer as a static field, the way the settings config's Java reads it. */
        @JvmField
        val serializer: KSerializer<ConfigEntry> = serializer()
    }
}
