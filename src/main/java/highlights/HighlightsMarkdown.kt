package highlights

/**
 * Markdown helpers of the highlights article text. [languageRegex] finds the language that a code
 * block names (the HTML `language-` class convention, e.g. `class="language-kotlin"`); its group 1,
 * the language, becomes the tag of the fenced block that video.option.MultiLambda's kind 14 writes.
 */
object HighlightsMarkdown {
    val languageRegex: Regex = Regex("language-([\\w#+./-]+)")
}
