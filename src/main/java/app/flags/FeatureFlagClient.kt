package app.flags

import flagservice.FlagService
import flags.ConfigKey
import flags.ConfigValues
import java.util.concurrent.ConcurrentHashMap

/** Answers feature flags: a value set for the flag, else what the flag service serves, else the flag's default. */
open class FeatureFlagClient {

    private val values = ConcurrentHashMap<FeatureFlagKey, Boolean>()

    open fun isEnabled(flag: FeatureFlagKey): Boolean = values[flag] ?: FlagService.flag(flag.key, flag.defaultValue)

    fun isEnabled(flag: FeatureFlagKey, default: Boolean): Boolean = values[flag] ?: FlagService.flag(flag.key, default)

    fun set(flag: FeatureFlagKey, enabled: Boolean) {
        values[flag] = enabled
    }

    fun clear(flag: FeatureFlagKey) {
        values.remove(flag)
    }

    private val configs = ConcurrentHashMap<ConfigKey, Map<String, Any?>>()

    /** The values of the remote configuration [key]: those set, else what the flag service serves (empty where none). */
    open fun snapshot(key: ConfigKey): ConfigValues = ConfigValues(configs[key] ?: FlagService.config(key.key))

    fun getConfig(key: ConfigKey): ConfigValues = snapshot(key)

    fun setConfig(key: ConfigKey, config: Map<String, Any?>) {
        configs[key] = config
    }
}
