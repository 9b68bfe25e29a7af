package app.grok.chat

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The survey shown under an answer of the chat (`ai.x.grok.chat.model`), as the serializers of
 * `app.serializers.lazy.LazyDescriptorFactory` (kinds 7 to 14) name it. Its fields follow the API's
 * survey messages (`grok_api.SurveyElement`, `TextBox`, `Thumbs`, `SurveyValue`).
 */
sealed interface SurveyElement

/** The size of a survey's free-text box. */
@Serializable
enum class TextBoxSize { UNSPECIFIED, SM, MD, LG }

/** Whether a thumbs element asks for thumbs up or down. */
@Serializable
enum class SurveyThumbsType { UP, DOWN }

/** One answer that a survey element offers: its id and the label shown. */
@Serializable
data class SurveyValue(val valueId: String, val label: String)

/** A free-text answer box. */
@Serializable
data class SurveyTextElement(val id: String, val placeholder: String = "", val size: TextBoxSize = TextBoxSize.UNSPECIFIED) : SurveyElement

/** A thumbs up / down question and the answers it offers. */
@Serializable
data class SurveyThumbsElement(val id: String, val type: SurveyThumbsType? = null, val values: List<SurveyValue> = emptyList()) : SurveyElement

/** A choice among [values]. */
@Serializable
data class SurveyChoiceElement(val id: String, val values: List<SurveyValue> = emptyList()) : SurveyElement

object SurveyTextElementSerializer : KSerializer<SurveyTextElement> by SurveyTextElement.serializer()

object SurveyThumbsElementSerializer : KSerializer<SurveyThumbsElement> by SurveyThumbsElement.serializer()

object SurveyChoiceElementSerializer : KSerializer<SurveyChoiceElement> by SurveyChoiceElement.serializer()

/** The serializer of a choice element's answers. */
object ChatItemSerializer : KSerializer<SurveyValue> by SurveyValue.serializer()

/** The serializer of a thumbs element's answers. */
object ChatEntrySerializer : KSerializer<SurveyValue> by SurveyValue.serializer()
