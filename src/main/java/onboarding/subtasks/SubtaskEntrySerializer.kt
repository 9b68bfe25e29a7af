package onboarding.subtasks

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Serializer of the subtasks listed in a task flow: each subtask is kept as the JSON element it
 * arrived as, so it is written back unchanged.
 */
object SubtaskEntrySerializer : KSerializer<JsonElement> by JsonElement.serializer()
