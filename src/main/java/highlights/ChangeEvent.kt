package highlights

import story.HighlightType

/**
 * A highlights story: its id and kind, and the content that the kind needs (an article's text, an
 * image's URL). A story arriving without that content is loaded in full by the detail screen.
 */
public data class ChangeEvent public constructor(
    public val id: String,
    public val type: HighlightType = HighlightType.STANDARD,
    public val article: HighlightsArticle? = null,
    public val imageUrl: String? = null,
)
