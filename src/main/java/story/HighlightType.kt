package story

/** The kind of a highlights story: a written article, a single image, or a standard story of posts. */
enum class HighlightType {
    ARTICLE,
    IMAGE,
    STANDARD,
}
