package app.search.component

import java.util.concurrent.ConcurrentHashMap

/** The app's feature flag client, under the name the customize screens import. */
typealias FeatureFlagClient = app.flags.FeatureFlagClient

/** The app's feature flag keys, under the name the customize screens import. */
typealias FeatureFlagKey = app.flags.FeatureFlagKey

/** Remote config entries that hold structured values rather than a flag. */
enum class ConfigKey {
    ANDROID_GROK_CUSTOMIZATION,
    ;

    val key: String
        get() = name.lowercase()
}

/** The fetched value of one config entry: its fields by name, empty until a value is fetched. */
data class FlagSnapshot(val values: Map<String, Any?>)

/** The config values fetched for this process, by key. */
object RemoteConfigValues {
    private val values = ConcurrentHashMap<ConfigKey, Map<String, Any?>>()

    fun set(key: ConfigKey, fields: Map<String, Any?>) {
        values[key] = fields
    }

    fun get(key: ConfigKey): Map<String, Any?> = values[key] ?: emptyMap()
}

/** The snapshot of [key]'s fetched config. */
fun FeatureFlagClient.getConfig(key: ConfigKey): FlagSnapshot = FlagSnapshot(RemoteConfigValues.get(key))
