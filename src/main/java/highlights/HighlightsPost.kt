package highlights

/** A post that a highlights story was built from, known by its id. */
data class HighlightsPost(val id: String)
