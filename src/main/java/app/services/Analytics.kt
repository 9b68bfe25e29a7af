package app.services

import java.util.concurrent.ConcurrentHashMap

/** Analytics events of the conversation screen. */
enum class AnalyticsEvent(val eventName: String) {
    CANCEL_INFLIGHT_MESSAGE_FOR_CURRENT_CONVERSATION("cancel_inflight_message_for_current_conversation"),
    HOME_PROMPT_SUGGESTION_CLICKED("home_prompt_suggestion_clicked"),
}

/** Sends analytics events to every registered sink. */
open class Analytics {
    private val sinks = java.util.concurrent.CopyOnWriteArrayList<(String, Map<String, String>) -> Unit>()

    fun addSink(sink: (String, Map<String, String>) -> Unit) {
        sinks.add(sink)
    }

    /** Records [event] with its string [properties]. */
    fun track(event: AnalyticsEvent, vararg properties: Pair<String, String>) {
        val map = properties.toMap()
        sinks.forEach { it(event.eventName, map) }
    }

    /** Records the event named [eventName] with its string [properties]. */
    fun track(eventName: String, vararg properties: Pair<String, String>) {
        val map = properties.toMap()
        sinks.forEach { it(eventName, map) }
    }
}

/** Remote config values. */
enum class ConfigKey(val key: String) {
    SHORT_ID_TO_MODEL_ID_MAP("short_id_to_model_id_map"),
}

/** Boolean feature flags. */
enum class Key(val key: String, val defaultValue: Boolean) {
    ANON_ATTACHMENT_MENU_ENABLED("anon_attachment_menu_enabled", false),
}

/** A remote config value; [value] is null when none was fetched. */
data class ConfigValue(val value: Any?)

/**
 * Reads flags and config values that were fetched, a flag falling back to what the flag service serves, else its
 * key's default. A config value not fetched yet is asked of [remote] (the API's remote configuration) when there is one.
 */
open class FeatureFlagClient(private val remote: (suspend (String) -> Map<String, String>)? = null) {
    private val flags = ConcurrentHashMap<String, Boolean>()
    private val configs = ConcurrentHashMap<String, Any>()

    /** Stores fetched values. */
    fun update(newFlags: Map<String, Boolean>, newConfigs: Map<String, Any>) {
        flags.putAll(newFlags)
        configs.putAll(newConfigs)
    }

    fun get(key: Key): Boolean = flags[key.key] ?: flagservice.FlagService.flag(key.key, key.defaultValue)

    suspend fun getConfig(key: ConfigKey): ConfigValue {
        val fetch = remote
        if (!configs.containsKey(key.key) && fetch != null) {
            try {
                configs[key.key] = fetch(key.key)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // Not reachable: the value stays unfetched, and is asked for again next time.
            }
        }
        return ConfigValue(configs[key.key])
    }
}
