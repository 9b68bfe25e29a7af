package app.conversation

/** Puts a highlighted passage into a query: the passage as a quote, then the query. */
object HighlightQuery {
    fun format(query: String, highlight: String): String =
        if (highlight.isBlank()) query
        else highlight.lines().joinToString("\n") { "> $it" } + "\n\n" + query
}

/** How a highlight is merged into the query that is sent. */
val highlightUtils = HighlightQuery
