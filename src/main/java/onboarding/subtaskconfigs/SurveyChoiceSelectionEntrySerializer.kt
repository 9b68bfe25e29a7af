package onboarding.subtaskconfigs

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Serializer of the choices of a survey choice selection config: each choice is kept as the JSON
 * element it arrived as, so it is written back unchanged.
 */
object SurveyChoiceSelectionEntrySerializer : KSerializer<JsonElement> by JsonElement.serializer()
