// Stands in for kotlinx.serialization.json.Json under the name json.FieldNamingContext.
@file:JvmName("FieldNamingContextAliasKt")

package json

typealias FieldNamingContext = kotlinx.serialization.json.Json

/** encodeToString with the value first, as the renamed callers pass it. */
fun <T> kotlinx.serialization.json.Json.encodeToString(value: T, serializer: kotlinx.serialization.SerializationStrategy<T>): String =
    encodeToString(serializer, value)
