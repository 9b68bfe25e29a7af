package app.highlights.detail

import highlights.ChangeEvent
import highlights.HighlightsPost
import story.HighlightType

/** The fixed story and source posts that the preview detail component shows. */
internal object PreviewData {
    val story: ChangeEvent = ChangeEvent(id = "preview-story", type = HighlightType.STANDARD)

    val firstPost: HighlightsPost = HighlightsPost(id = "preview-post-1")

    val secondPost: HighlightsPost = HighlightsPost(id = "preview-post-2")

    val thirdPost: HighlightsPost = HighlightsPost(id = "preview-post-3")
}
