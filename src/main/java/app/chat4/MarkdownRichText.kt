package app.chat4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.chat.ChatItemWrapper
import app.chat.ChatMessage
import app.chat.ImageCardAttachment
import app.chat.MessageAttachment
import app.draw.ChipRowHost
import formatting.FundingParser
import parsing.ParseOptions
import richtext.RichText
import ui.text.annotated.PhraseOptions

/**
 * Renders a chat message's markdown through RichText, after rewriting details blocks, TeX math and
 * card tags into forms the renderer takes.
 */
class MarkdownRichText(
    val content: ChatMessage,
    val isSelectable: Boolean,
    val isEditable: Boolean,
    val item: ChatItemWrapper,
    val onAction: Function1<*, *>,
    val isCompact: Boolean,
    val isHighlighted: Boolean
) {

    @Composable
    operator fun ChipRowHost.invoke() {
        // Keyed on markdown and attachments, so the regex passes rerun only when either changes,
        // not on every recomposition.
        val displayMarkdown = remember(content.markdown, content.attachments) {
            computeMarkdown(content.markdown, content.attachments.values)
        }

        val parseOptions = ParseOptions(true, true, true)
        val phraseOptions = PhraseOptions.create(
            PhraseOptions.Default,
            isSelectable && isEditable,
            300,
            50,
            0.5,
            true,
            484
        )

        val contentSlot = RichTextContentSlot(this, isCompact, isHighlighted, item, onAction)

        // Remembered so RichText gets the same handler across recompositions until item or
        // onAction changes.
        val onCard = remember(item, onAction) {
            RichTextCardHandler(item, onAction)
        }

        RichText(
            displayMarkdown,
            parseOptions,
            phraseOptions,
            contentSlot,
            onCard
        )
    }

    /**
     * Passes run in a fixed order: details/summary, block math, inline math, normalisation,
     * image-card grouping, then card spacing. Grouping comes before spacing, so a merged group tag
     * gets its blank lines once, as a single block.
     */
    private fun computeMarkdown(markdownIn: String, attachments: Collection<MessageAttachment>): String {
        var markdown = markdownIn
        val imageCardIds = attachments.filterIsInstance<ImageCardAttachment>().map { it.cardId }.toSet()

        // Example: "<details><summary>Q</summary>A</details>" becomes "**Summary:**\nQA".
        // Whitespace after an opening details tag and before a closing one is dropped as well.
        if (markdown.contains("<summary", ignoreCase = true) || markdown.contains("<details", ignoreCase = true)) {
            markdown = markdown.replace(Regex("<summary[^>]*>", RegexOption.IGNORE_CASE), "**Summary:**\n")
            markdown = markdown.replace(Regex("</summary>", RegexOption.IGNORE_CASE), "")
            markdown = markdown.replace(Regex("<details[^>]*>\\s*", RegexOption.IGNORE_CASE), "")
            markdown = markdown.replace(Regex("\\s*</details>", RegexOption.IGNORE_CASE), "")
        }

        // Matches $$...$$ even across lines. It skips a run of three or more dollars, and an
        // opening $$ followed by "=".
        val pBlockMath = Regex("(?<!\\$)\\$\\$(?!\\$)(?!\\s*=)(.*?)(?<!\\$)\\$\\$(?!\\$)",
            setOf(RegexOption.DOT_MATCHES_ALL))
        markdown = markdown.replace(pBlockMath) { mr ->
            val tex = mr.groupValues[1].trimIndent()
            "<math-render mode=\"block\">$tex</math-render>"
        }

        // Matches one-line $...$ with no space just inside either dollar. An opening $ before a
        // digit is skipped, so "$5 and $6" stays text. A closing $ does not count if a backslash
        // comes before it or a letter, digit or underscore comes after it.
        val pInlineMath = Regex(
            "(?<!\\$)\\$(?!\\$)(?!(?:\\d+(?:\\.\\d+)?))(?=\\S)([^\$\\n]+?)(?<!\\\\)(?<=\\S)(?<!\\$)\\$(?!\\$)(?!\\w)"
        )
        markdown = markdown.replace(pInlineMath) { mr ->
            val tex = mr.groupValues[1].trim()
            "<math-render mode=\"inline\">$tex</math-render>"
        }

        // Normalisation runs either way. Merging applies only when the message has image card
        // attachments.
        if (imageCardIds.isEmpty()) {
            markdown = FundingParser.normalize(markdown)
        } else {
            markdown = FundingParser.normalize(markdown)
            val renderTagPattern = Regex("<grok:render\\s[^>]*>.*?</grok:render>", RegexOption.DOT_MATCHES_ALL)
            val cardIdPattern = Regex("card_id\\s*=\\s*\"([^\"]+)\"")

            // Runs of image cards separated only by whitespace are merged into one image_card_group tag.
            val matches = renderTagPattern.findAll(markdown).toList()
            if (matches.isNotEmpty()) {
                val result = StringBuilder()
                var lastEnd = 0
                var i = 0
                while (i < matches.size) {
                    val match = matches[i]
                    val matchText = match.value
                    // A tag without a card_id, or whose id is not an image card attachment, is
                    // copied unchanged.
                    val cardId = cardIdPattern.find(matchText)
                        ?.groupValues?.getOrNull(1)

                    if (cardId != null && cardId in imageCardIds) {
                        val run = mutableListOf(cardId)
                        var j = i + 1
                        var runEnd = match.range.last + 1
                        while (j < matches.size) {
                            val nextMatch = matches[j]
                            // runEnd is exclusive, so this is exactly the text between the
                            // previous tag and the next one.
                            val between = markdown.substring(runEnd, nextMatch.range.first)
                            if (!between.isBlank()) break
                            val nextCardId = cardIdPattern.find(nextMatch.value)
                                ?.groupValues?.getOrNull(1)
                            if (nextCardId == null || nextCardId !in imageCardIds) break
                            run.add(nextCardId)
                            runEnd = nextMatch.range.last + 1
                            j++
                        }

                        // Example: three image tags with ids a, b, c, separated only by
                        // whitespace, become one tag with card_id="a,b,c". A lone image card stays
                        // as it was.
                        if (run.size >= 2) {
                            result.append(markdown.substring(lastEnd, match.range.first))
                            result.append(
                                "<grok:render card_id=\"${
                                    run.joinToString(",")
                                }\"" +
                                        " card_type=\"image_card_group\"></grok:render>"
                            )
                            // Jumping to runEnd drops the whitespace between merged tags.
                            lastEnd = runEnd
                            i = j
                            continue
                        }
                    }

                    result.append(markdown.substring(lastEnd, match.range.first))
                    result.append(matchText)
                    lastEnd = match.range.last + 1
                    i++
                }
                if (lastEnd < markdown.length) {
                    result.append(markdown.substring(lastEnd))
                }
                markdown = result.toString()
            }
        }

        // Substring check first, so the regex scan only runs when such a card may be present.
        val hasSpecializedCard = markdown.contains("card_type=\"sports_card\"") ||
                markdown.contains("card_type=\"finance_card\"") ||
                markdown.contains("card_type=\"places_card\"") ||
                markdown.contains("card_type=\"weather_card\"") ||
                markdown.contains("card_type=\"chart_card\"") ||
                markdown.contains("card_type=\"image_card\"") ||
                markdown.contains("card_type=\"images_card\"") ||
                markdown.contains("card_type=\"generated_image_card\"") ||
                markdown.contains("card_type=\"image_card_group\"")
        if (hasSpecializedCard) {
            // Card tags are separated from surrounding text by blank lines.
            val pCard = Regex(
                "<grok:render\\s[^>]*card_type\\s*=\\s*\"(?:sports_card|finance_card|places_card|weather_card|chart_card|images?_card|generated_image_card|image_card_group)\"[^>]*>.*?</grok:render>",
                setOf(RegexOption.DOT_MATCHES_ALL)
            )
            val tagResult = StringBuilder()
            var lastTagEnd = 0
            pCard.findAll(markdown).forEach { mr ->
                val before = markdown.substring(lastTagEnd, mr.range.first)
                val tag = mr.value
                tagResult.append(before)
                // Pads so the text before a tag ends in a blank line. Text ending in one newline
                // gets another, text with none gets two, and empty text gets nothing.
                if (before.isNotEmpty() && !before.endsWith("\n\n") && !before.endsWith("\n")) {
                    tagResult.append("\n\n")
                } else if (before.isNotEmpty() && before.endsWith("\n") && !before.endsWith("\n\n")) {
                    tagResult.append("\n")
                }
                tagResult.append(tag)
                val srcIndex = mr.range.last
                lastTagEnd = srcIndex + 1
                // Only inspected to choose the padding after the tag. The text itself is appended
                // later, as the next "before" or as the tail.
                val after = if (lastTagEnd < markdown.length) markdown.substring(lastTagEnd) else ""
                if (after.isNotEmpty() && !after.startsWith("\n\n") && !after.startsWith(
                        "\n"
                    )
                ) {
                    tagResult.append("\n\n")
                } else if (after.isNotEmpty() && after.startsWith("\n") && !after.startsWith(
                        "\n\n"
                    )
                ) {
                    tagResult.append("\n")
                }
            }
            if (lastTagEnd < markdown.length) {
                tagResult.append(markdown.substring(lastTagEnd))
            }
            markdown = tagResult.toString()
        }

        return markdown
    }
}
