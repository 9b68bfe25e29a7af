package app.flags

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
}
