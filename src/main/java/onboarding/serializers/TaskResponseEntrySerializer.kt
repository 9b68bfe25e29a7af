package onboarding.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Serializer of the entries of a task response list: each entry is kept as the JSON element it
 * arrived as, so it is written back unchanged.
 */
object TaskResponseEntrySerializer : KSerializer<JsonElement> by JsonElement.serializer()
