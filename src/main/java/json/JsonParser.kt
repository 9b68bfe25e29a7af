package json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** Decodes server JSON; unknown keys are ignored. */
class JsonParser(private val json: Json = Json { ignoreUnknownKeys = true; explicitNulls = false }) {
    fun <T> decode(text: String, deserializer: DeserializationStrategy<T>): T = json.decodeFromString(deserializer, text)
}
