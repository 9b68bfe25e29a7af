package app.ui

/**
 * The text style that a caller hands to [MarkdownRenderer] for a markdown block. No file of the
 * tree reads a member of it yet, so it carries none.
 */
class TextStyleOverride
