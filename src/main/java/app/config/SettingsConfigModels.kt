package app.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The header of a stored settings config (`app.grok.screens.GrokSettingsConfig`). No file reads
 * its fields, so it holds none.
 */
@Serializable
class CachedResult

/**
 * One entry of a settings config, drawn as a switch (`Switch.settingSwitch`). No file reads its
 * fields, so it holds none.
 */
@Serializable
class ConfigEntry {
    companion object {
        /** The entry's serializer as a static field, the way the settings config's Java reads it. */
        @JvmField
        val serializer: KSerializer<ConfigEntry> = serializer()
    }
}
