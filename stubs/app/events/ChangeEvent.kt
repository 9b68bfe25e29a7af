// Stands in for a merged class (renamed in the recovered code): the voice-room SDK's event base, whose companion takes the merged statics.
package app.events

/** The base of the events that the voice room's tracks and participants raise. */
abstract class ChangeEvent {
    companion object {
        private val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

        /** The value kept in [result], decoded with [serializer]; null when it no longer decodes. */
        fun decodeCached(result: app.cache.CachedResult, serializer: kotlinx.serialization.KSerializer<*>): Any? =
            runCatching { json.decodeFromString(serializer, result.json) }.getOrNull()
    }
}
