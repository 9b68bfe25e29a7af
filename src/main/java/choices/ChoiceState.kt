package choices

/** The options to choose from, and the one chosen. */
data class ChoiceState(val options: List<String>, val selected: String? = null)
