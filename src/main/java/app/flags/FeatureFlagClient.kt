package app.flags

import flags.ConfigKey
import flags.ConfigValues
import java.util.concurrent.ConcurrentHashMap

/** Answers feature flags: a value set for the flag, else the flag's default. */
open class FeatureFlagClient {

    private val values = ConcurrentHashMap<FeatureFlagKey, Boolean>()

    open fun isEnabled(flag: FeatureFlagKey): Boolean = values[flag] ?: flag.defaultValue

    fun isEnabled(flag: FeatureFlagKey, default: Boolean): Boolean = values[flag] ?: default

    fun set(flag: FeatureFlagKey, enabled: Boolean) {
        values[flag] = enabled
    }

    fun clear(flag: FeatureFlagKey) {
        values.remove(flag)
    }

    private val configs = ConcurrentHashMap<ConfigKey, Map<String, Any?>>()

    /** The values of the remote configuration [key]; empty until it is set. */
    open fun snapshot(key: ConfigKey): ConfigValues = ConfigValues(configs[key] ?: emptyMap())

    fun getConfig(key: ConfigKey): ConfigValues = snapshot(key)

    fun setConfig(key: ConfigKey, config: Map<String, Any?>) {
        configs[key] = config
    }
}
