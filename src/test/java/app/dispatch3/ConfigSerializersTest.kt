/*
 * Encodes SharedLinksConfig with ConfigSerializers.serializer() and checks that the JSON's type
 * field holds the full serial name. It then checks that decoding yields the same object and that
 * SettingsConfig.serializer() writes identical text. Last, it decodes a JSON object holding only a
 * type key into RecentlyDeletedConfig.
 */
package app.dispatch3

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** A settings stack entry is written under its config's serial name and read back as the same object. */
class ConfigSerializersTest {
    @Test
    fun entryRoundTripsUnderItsSerialName() {
        val serializer = ConfigSerializers.serializer()
        val text = Json.encodeToString(serializer, SharedLinksConfig)
        assertEquals(
            "ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.SharedLinks",
            Json.parseToJsonElement(text).jsonObject["type"]!!.jsonPrimitive.content,
        )
        // assertSame requires the very object instance back, not an equal copy.
        assertSame(SharedLinksConfig, Json.decodeFromString(serializer, text))
        assertEquals(text, Json.encodeToString(SettingsConfig.serializer(), SharedLinksConfig))
        // The object carries no properties, so the type discriminator alone is a complete
        // encoding.
        val recentlyDeleted = """{"type":"ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.RecentlyDeletedConversation"}"""
        assertSame(RecentlyDeletedConfig, Json.decodeFromString(serializer, recentlyDeleted))
    }
}
