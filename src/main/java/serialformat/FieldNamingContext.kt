package serialformat

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** Encodes values as JSON with the field names as declared; null fields are left out. */
class FieldNamingContext(private val json: Json) {
    fun <T> encodeToString(value: T, serializer: SerializationStrategy<T>): String =
        json.encodeToString(serializer, value)

    companion object {
        val Default = FieldNamingContext(Json { explicitNulls = false })
    }
}
