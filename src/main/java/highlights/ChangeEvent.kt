package highlights

import story.HighlightType

/** The article text of a highlights story. */
data class StoryArticle(val content: String? = null)

/**
 * A highlights story: its id and kind, and its content where it came with it (an article's text,
 * an image's url).
 */
data class ChangeEvent(
    val id: String,
    val type: HighlightType = HighlightType.STANDARD,
    val title: String? = null,
    val article: StoryArticle? = null,
    val imageUrl: String? = null,
)
