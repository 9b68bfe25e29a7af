package app.grok2

/** The tool usage cards of one answer, by [responseId]; each card is the markup the answer carried. */
data class ToolUsageCards(
    val responseId: String,
    val cards: List<String>,
)
