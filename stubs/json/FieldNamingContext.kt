// Stands in for kotlinx.serialization.json.Json under the name json.FieldNamingContext.
@file:JvmName("FieldNamingContextAliasKt")

package json

typealias FieldNamingContext = kotlinx.serialization.json.Json

/** encodeToString with the value first, as the renamed callers pass it. */
fun <T> kotlinx.serialization.json.Json.encodeToString(value: T, serializer: kotlinx.serialization.SerializationStrategy<T>): String =
    encodeToString(serializer, value)

/** Json.Default as the renamed callers reach it through the alias (FieldNamingContext.Default). */
val kotlinx.serialization.json.Json.Default.Default: kotlinx.serialization.json.Json
    get() = this

/** decodeFromString with the string first, as the renamed callers pass it. */
fun <T> kotlinx.serialization.json.Json.decodeFromString(string: String, deserializer: kotlinx.serialization.DeserializationStrategy<T>): T =
    decodeFromString(deserializer, string)
