package highlights

/** A post that a highlights story was built from, known by its id: its [title] and its image, where known. */
data class HighlightsPost(val id: String, val title: String? = null, val imageUrl: String? = null)
