package flags

/** The values of one remote configuration; a missing or mistyped value gives the default. */
class ConfigValues(val values: Map<String, Any?>) {
    fun getBoolean(key: String, default: Boolean = false): Boolean = values[key] as? Boolean ?: default

    fun getString(key: String, default: String?): String? = values[key] as? String ?: default

    fun getString(key: String): String? = getString(key, null)

    fun getStringOrDefault(key: String, default: String?): String? = getString(key, default)

    fun getInt(default: Int, key: String): Int = (values[key] as? Number)?.toInt() ?: default
}
