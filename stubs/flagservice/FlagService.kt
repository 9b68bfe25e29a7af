// Stands in for the remote feature-flag and config service: it serves what the shipped flags.properties holds.
package flagservice

import java.util.Properties
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The flags and configs of `flags.properties` (on the class path), a key a line, as a flag service serves what its
 * console holds: a flag is `true` or `false`, a config a JSON object. A key that the file doesn't list is not served.
 */
object FlagService {
    private val entries: Properties by lazy {
        Properties().apply { FlagService::class.java.getResourceAsStream("/flags.properties")?.use { load(it) } }
    }

    /** The flag [key] as the file sets it, or [default] where it doesn't list it. */
    fun flag(key: String, default: Boolean): Boolean = entries.getProperty(key)?.trim()?.toBooleanStrictOrNull() ?: default

    /** The config [key]: the file's JSON object as a map (numbers as Int where they are whole), empty where it isn't listed. */
    @Suppress("UNCHECKED_CAST")
    fun config(key: String): Map<String, Any?> =
        entries.getProperty(key)?.let { plain(Json.parseToJsonElement(it)) as Map<String, Any?> } ?: emptyMap()

    private fun plain(element: JsonElement): Any? = when (element) {
        is JsonObject -> element.mapValues { plain(it.value) }
        is JsonArray -> element.map(::plain)
        JsonNull -> null
        is JsonPrimitive -> if (element.isString) element.content else
            element.booleanOrNull ?: element.intOrNull ?: element.longOrNull ?: element.doubleOrNull
    }
}
