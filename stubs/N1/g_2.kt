// Stands in for a renamed kotlinx.serialization element serializer (the one ProviderDefaults' kind 17 lists); no caller names the element, so JSON elements.
package N1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

object g_2 {
    @JvmField val a_2: KSerializer<JsonElement> = JsonElement.serializer()
}
