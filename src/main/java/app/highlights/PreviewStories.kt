package app.highlights

import highlights.ChangeEvent
import story.HighlightType

/**
 * The three stories a preview list starts with, one of each kind. They carry no content, so a
 * detail screen opened on one of them loads it in full.
 */
object PreviewStories {
    val first: ChangeEvent = ChangeEvent(id = "preview-standard", type = HighlightType.STANDARD)

    val second: ChangeEvent = ChangeEvent(id = "preview-article", type = HighlightType.ARTICLE)

    val third: ChangeEvent = ChangeEvent(id = "preview-image", type = HighlightType.IMAGE)
}
