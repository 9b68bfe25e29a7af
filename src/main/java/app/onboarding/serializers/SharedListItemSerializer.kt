package app.onboarding.serializers

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer

/**
 * Serializer of the items of the injections' shared lists (rich text entities, tiles): each item is
 * kept as the JSON element it arrived as, so it is written back unchanged.
 */
object SharedListItemSerializer : KSerializer<JsonElement> by JsonElement.serializer()
