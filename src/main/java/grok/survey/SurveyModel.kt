package grok.survey

/** A survey as the app shows it: its title, the name it is reported under, and its questions in order. */
data class SurveyModel(
    val title: String,
    val surveyName: String,
    val elements: List<SurveyModelElement>,
)

/** One question of a survey: its id, whether it must be answered, and its kind ("textBox", "likert", "thumbs"). */
sealed interface SurveyModelElement {
    val id: String
    val required: Boolean
    val type: String
}

/** How tall a free-text answer box is. */
enum class TextBoxSizeModel { UNSPECIFIED, SMALL, MEDIUM, LARGE }

/** A free-text question. */
data class TextBoxElement(
    override val id: String,
    override val required: Boolean,
    override val type: String,
    val placeholder: String,
    val size: TextBoxSizeModel,
) : SurveyModelElement

/** One point of a scale: the id reported when it is chosen, and its label. */
data class LikertValue(val valueId: String, val label: String)

/** A question answered on a scale. */
data class LikertElement(
    override val id: String,
    override val required: Boolean,
    override val type: String,
    val labels: List<String>,
    val values: List<LikertValue>,
) : SurveyModelElement

/** Which way a thumb points. */
enum class ThumbDirection { UP, DOWN }

/** One thumb: the id reported when it is chosen, and its direction. */
data class ThumbsValue(val valueId: String, val direction: ThumbDirection)

/** A thumbs up or down question. */
data class ThumbsElement(
    override val id: String,
    override val required: Boolean,
    override val type: String,
    val values: List<ThumbsValue>,
) : SurveyModelElement
