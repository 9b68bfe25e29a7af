package services

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Analytics events of the chat features. */
enum class AnalyticsEvent(val eventName: String) {
    CHAT_IMAGE_GENERATED("chat_image_generated"),
}

/** Sends analytics events to every registered sink. */
open class Analytics {
    private val sinks = CopyOnWriteArrayList<(String, Map<String, String>) -> Unit>()

    fun addSink(sink: (String, Map<String, String>) -> Unit) {
        sinks.add(sink)
    }

    fun track(event: AnalyticsEvent, properties: Map<String, String> = emptyMap()) {
        sinks.forEach { it(event.eventName, properties) }
    }
}

/** Feature flags of the chat features. */
enum class FeatureFlagKey(val key: String, val defaultValue: Boolean) {
    ANDROID_CHAT_IMAGINE_ENABLED("android_chat_imagine_enabled", false),
}

/** Reads fetched flags, falling back to what the flag service serves, else each key's default. */
open class FeatureFlagClient {
    private val flags = ConcurrentHashMap<String, Boolean>()

    fun update(newFlags: Map<String, Boolean>) {
        flags.putAll(newFlags)
    }

    fun isEnabled(key: FeatureFlagKey): Boolean = flags[key.key] ?: flagservice.FlagService.flag(key.key, key.defaultValue)
}
