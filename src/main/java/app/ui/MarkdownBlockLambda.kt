package app.ui

/**
 * The callback that [renderMarkdownBlock] remembers and hands to the markdown entry point, chosen
 * by [id]. No file of the tree shows what it does, and the served markdown library has no slot
 * for it.
 */
class MarkdownBlockLambda(id: Int)
