/*
 * Turns markdown text into a MarkdownNode.Document in two passes. parseBlocks walks the lines with
 * one index and picks one block kind per line by a fixed order of tests; it gathers plain lines
 * into a paragraph until a blank line or another block flushes them. Paragraph, heading and
 * table-cell text then goes through parseInlines, which scans characters left to right and
 * recurses for links, strong, emphasis and strikethrough. Block quotes and list items recurse into
 * parseBlocks on their stripped lines. ParseOptions turns tables, strikethrough and autolinks on
 * or off.
 */
package markdown

import parsing.ParseOptions

/**
 * A small markdown parser for chat answers: ATX headings, paragraphs, fenced code, block quotes,
 * bullet and ordered lists, pipe tables, thematic breaks, math-render and grok render tags as
 * blocks; emphasis, strong, strikethrough, code spans, links, bare urls and inline math inside.
 */
object MarkdownParser {
    /**
     * Group 1 is the hash run that gives the level, and a trailing run of hashes is dropped, so
     * "## Title ##" gives level 2 and text "Title".
     */
    private val heading = Regex("^ {0,3}(#{1,6})\\s+(.*?)(?:\\s+#+)?\\s*$")
    /**
     * A backtick fence may not have another backtick later on its line, while a tilde fence may.
     * Group 2 is the first word after the fence and becomes the language, so "```kotlin" gives
     * marker "```" and language "kotlin".
     */
    private val fence = Regex("^ {0,3}(```+(?!.*`)|~~~+)\\s*([^`\\s]*).*$")
    private val bullet = Regex("^(\\s*)[-*+]\\s+(.*)$")
    private val ordered = Regex("^(\\s*)(\\d{1,9})[.)]\\s+(.*)$")
    /**
     * Three or more of the same character among -, * and _, with spaces allowed between them, as
     * in "- - -".
     */
    private val thematic = Regex("^ {0,3}([-*_])(\\s*\\1){2,}\\s*$")
    /**
     * Matches a separator row such as "| --- | :-: |", and the colons for alignment are accepted.
     */
    private val tableSeparator = Regex("^\\s*\\|?\\s*:?-{1,}:?\\s*(\\|\\s*:?-{1,}:?\\s*)*\\|?\\s*$")
    /**
     * The whole gathered text must be one tag, and the backreference makes the closing name equal
     * the opening one. Group 2 holds the raw attributes.
     */
    private val blockTag = Regex("^\\s*<(grok:render|grok:richcontent|image_generation_card)\\b([^>]*)>(.*?)</\\1>\\s*$", RegexOption.DOT_MATCHES_ALL)
    private val blockMath = Regex("^\\s*<math-render mode=\"block\">(.*?)</math-render>\\s*$", RegexOption.DOT_MATCHES_ALL)
    /**
     * Only double-quoted values are read.
     */
    private val attribute = Regex("([\\w:-]+)\\s*=\\s*\"([^\"]*)\"")

    /**
     * Only CRLF is turned into a newline before the text is split into lines.
     */
    fun parse(text: String, options: ParseOptions = ParseOptions()): MarkdownNode.Document =
        MarkdownNode.Document(parseBlocks(text.replace("\r\n", "\n").split('\n'), options))

    private fun parseBlocks(lines: List<String>, options: ParseOptions): List<MarkdownNode> {
        val blocks = ArrayList<MarkdownNode>()
        var i = 0
        val paragraph = ArrayList<String>()
        // Joins the gathered lines with newlines so that parseInlines can still see hard breaks.
        fun flush() {
            if (paragraph.isNotEmpty()) {
                blocks.add(MarkdownNode.Paragraph(parseInlines(paragraph.joinToString("\n").trim(), options)))
                paragraph.clear()
            }
        }
        while (i < lines.size) {
            val line = lines[i]
            val fenceMatch = fence.matchEntire(line)
            when {
                line.isBlank() -> { flush(); i++ }
                fenceMatch != null -> {
                    flush()
                    val marker = fenceMatch.groupValues[1]
                    val code = ArrayList<String>()
                    i++
                    while (i < lines.size && !lines[i].trimStart().startsWith(marker)) { code.add(lines[i]); i++ }
                    // Steps past the closing line, or past the end when none was found.
                    i++
                    blocks.add(MarkdownNode.CodeBlock(fenceMatch.groupValues[2].ifEmpty { null }, code.joinToString("\n")))
                }
                line.trimStart().startsWith("<math-render mode=\"block\">") || line.trimStart().startsWith("<grok:") ||
                    line.trimStart().startsWith("<image_generation_card") -> {
                    flush()
                    // A tag may span lines: collect up to the line that closes it.
                    val start = i
                    val buffer = StringBuilder(line)
                    val closing = when {
                        line.contains("<math-render") -> "</math-render>"
                        line.contains("<grok:render") -> "</grok:render>"
                        line.contains("<grok:richcontent") -> "</grok:richcontent>"
                        else -> "</image_generation_card>"
                    }
                    // Keeps appending lines until the closing tag appears or the lines run out.
                    while (!buffer.contains(closing) && i + 1 < lines.size) { i++; buffer.append('\n').append(lines[i]) }
                    i++
                    val raw = buffer.toString()
                    val math = blockMath.matchEntire(raw)
                    val tag = blockTag.matchEntire(raw)
                    // When the gathered text is neither one math block nor one tag, only the first
                    // line joins the paragraph. The index goes back to start + 1, so the following
                    // lines are tested again.
                    when {
                        math != null -> blocks.add(MarkdownNode.Math(math.groupValues[1].trim(), true))
                        tag != null -> blocks.add(tagNode(tag.groupValues[1], tag.groupValues[2], raw.trim()))
                        else -> { i = start + 1; paragraph.add(line) }
                    }
                }
                heading.matchEntire(line) != null -> {
                    flush()
                    val m = heading.matchEntire(line)!!
                    blocks.add(MarkdownNode.Heading(m.groupValues[1].length, parseInlines(m.groupValues[2], options)))
                    i++
                }
                // Under paragraph text such a line is not taken as a break and falls through to
                // the later tests.
                thematic.matches(line) && paragraph.isEmpty() -> { flush(); blocks.add(MarkdownNode.ThematicBreak); i++ }
                line.trimStart().startsWith(">") -> {
                    flush()
                    val quoted = ArrayList<String>()
                    while (i < lines.size && lines[i].trimStart().startsWith(">")) {
                        // Strips the ">" and at most one following space, and nested quotes come
                        // from the recursive call. A following line without ">" ends the quote.
                        quoted.add(lines[i].trimStart().removePrefix(">").removePrefix(" ")); i++
                    }
                    blocks.add(MarkdownNode.BlockQuote(parseBlocks(quoted, options)))
                }
                bullet.matches(line) || ordered.matches(line) -> {
                    flush()
                    val isOrdered = ordered.matches(line)
                    // The first item's number is the list's start, so "3. x" gives 3, while a
                    // bullet list always starts at 1.
                    val start = if (isOrdered) ordered.matchEntire(line)!!.groupValues[2].toInt() else 1
                    val baseIndent = line.length - line.trimStart().length
                    val items = ArrayList<MarkdownNode>()
                    var current: ArrayList<String>? = null
                    while (i < lines.size) {
                        val l = lines[i]
                        val indent = l.length - l.trimStart().length
                        val b = bullet.matchEntire(l)
                        val o = ordered.matchEntire(l)
                        // A new item needs the same marker kind at or left of the first item's
                        // indent. A bullet line ending an ordered list therefore ends the list,
                        // since it reaches the final break.
                        if (indent <= baseIndent && ((isOrdered && o != null) || (!isOrdered && b != null))) {
                            current?.let { items.add(MarkdownNode.ListItem(parseBlocks(it, options))) }
                            current = arrayListOf(if (isOrdered) o!!.groupValues[3] else b!!.groupValues[2])
                            i++
                        } else if (l.isBlank()) {
                            // A blank line stays inside the item only when the next line is
                            // indented deeper than the list. Otherwise it ends the list.
                            if (i + 1 < lines.size && (lines[i + 1].length - lines[i + 1].trimStart().length) > baseIndent) { current?.add(""); i++ } else break
                        } else if (indent > baseIndent) {
                            // Removes at most base + 2 columns of indent, so with base 0 the line
                            // "    x" keeps "  x" and can still form a nested list.
                            current?.add(l.substring(minOf(indent, baseIndent + 2).coerceAtMost(l.length))); i++
                        } else break
                    }
                    current?.let { items.add(MarkdownNode.ListItem(parseBlocks(it, options))) }
                    blocks.add(MarkdownNode.ListBlock(isOrdered, start, items))
                }
                // Needs a line with '|' that is directly followed by a separator row. Body rows
                // then run while lines contain '|' and are not blank, and their cell counts are
                // not matched to the header.
                options.tables && line.contains('|') && i + 1 < lines.size && tableSeparator.matches(lines[i + 1]) -> {
                    flush()
                    val header = cells(line).map { parseInlines(it, options) }
                    i += 2
                    val rows = ArrayList<List<List<MarkdownNode>>>()
                    while (i < lines.size && lines[i].contains('|') && lines[i].isNotBlank()) {
                        rows.add(cells(lines[i]).map { parseInlines(it, options) }); i++
                    }
                    blocks.add(MarkdownNode.Table(header, rows))
                }
                else -> { paragraph.add(line); i++ }
            }
        }
        flush()
        return blocks
    }

    private fun tagNode(name: String, attributes: String, raw: String): MarkdownNode.Tag =
        MarkdownNode.Tag(name, attribute.findAll(attributes).associate { it.groupValues[1] to it.groupValues[2] }, raw)

    /**
     * Splits a row on unescaped pipes only, so "| a | b\|c |" gives "a" and "b|c".
     */
    private fun cells(line: String): List<String> {
        var row = line.trim()
        if (row.startsWith("|")) row = row.substring(1)
        if (row.endsWith("|") && !row.endsWith("\\|")) row = row.dropLast(1)
        return row.split(Regex("(?<!\\\\)\\|")).map { it.trim().replace("\\|", "|") }
    }

    private val inlineTag = Regex("<(grok:render|grok:richcontent|image_generation_card)\\b([^>]*)>(.*?)</\\1>", RegexOption.DOT_MATCHES_ALL)
    private val inlineMath = Regex("<math-render mode=\"(inline|block)\">(.*?)</math-render>", RegexOption.DOT_MATCHES_ALL)
    /**
     * Any quoted title after the destination is matched and dropped, and the destination may hold
     * no space or ')'.
     */
    private val link = Regex("\\[([^\\]]*)]\\(([^)\\s]+)(?:\\s+\"[^\"]*\")?\\)")
    private val autoLink = Regex("<(https?://[^>\\s]+)>|\\b(https?://[^\\s<>()]+[^\\s<>().,;:!?'\"])|\\b(www\\.[^\\s<>()]+[^\\s<>().,;:!?'\"])")

    /** Parses the inline content of one block. */
    fun parseInlines(text: String, options: ParseOptions = ParseOptions()): List<MarkdownNode> {
        val out = ArrayList<MarkdownNode>()
        val plain = StringBuilder()
        fun flushText() {
            if (plain.isNotEmpty()) { out.add(MarkdownNode.Text(plain.toString())); plain.clear() }
        }
        var i = 0
        while (i < text.length) {
            val c = text[i]
            val rest = text.substring(i)
            when {
                // A backslash at the end of a line gives a hard break.
                c == '\\' && i + 1 < text.length && text[i + 1] == '\n' -> { flushText(); out.add(MarkdownNode.LineBreak); i += 2 }
                // A backslash before punctuation yields that character literally, while before a
                // letter or digit both characters stay as text.
                c == '\\' && i + 1 < text.length && !text[i + 1].isLetterOrDigit() -> { plain.append(text[i + 1]); i += 2 }
                c == '\n' -> {
                    // Two trailing spaces before a newline give a hard break, and any other
                    // newline becomes one space.
                    if (plain.endsWith("  ")) { plain.setLength(plain.length - 2); flushText(); out.add(MarkdownNode.LineBreak) } else plain.append(' ')
                    i++
                }
                c == '`' -> {
                    val run = rest.takeWhile { it == '`' }
                    // The span closes at the next run of the same backticks. Without one, the
                    // backticks stay as text.
                    val end = text.indexOf(run, i + run.length)
                    if (end < 0) { plain.append(run); i += run.length } else {
                        flushText()
                        var code = text.substring(i + run.length, end).replace('\n', ' ')
                        // One space on each side is stripped when both are present and the span is
                        // not blank, so "` a `" gives "a".
                        if (code.length >= 2 && code.startsWith(" ") && code.endsWith(" ") && code.isNotBlank()) code = code.substring(1, code.length - 1)
                        out.add(MarkdownNode.Code(code)); i = end + run.length
                    }
                }
                c == '<' && inlineMath.matchesAt(text, i) -> {
                    val m = inlineMath.matchAt(text, i)!!
                    // The mode attribute decides whether the math is a block or inline.
                    flushText(); out.add(MarkdownNode.Math(m.groupValues[2].trim(), m.groupValues[1] == "block")); i += m.value.length
                }
                c == '<' && inlineTag.matchesAt(text, i) -> {
                    val m = inlineTag.matchAt(text, i)!!
                    flushText(); out.add(tagNode(m.groupValues[1], m.groupValues[2], m.value)); i += m.value.length
                }
                c == '[' && link.matchesAt(text, i) -> {
                    val m = link.matchAt(text, i)!!
                    flushText(); out.add(MarkdownNode.Link(m.groupValues[2], parseInlines(m.groupValues[1], options))); i += m.value.length
                }
                (c == '*' || c == '_') && rest.length > 2 && rest[1] == c -> {
                    val marker = "$c$c"
                    val end = text.indexOf(marker, i + 2)
                    if (end > i + 2) {
                        flushText(); out.add(MarkdownNode.Strong(parseInlines(text.substring(i + 2, end), options))); i = end + 2
                    } else { plain.append(marker); i += 2 }
                }
                (c == '*' || c == '_') && rest.length > 1 && !rest[1].isWhitespace() && (c == '*' || i == 0 || !text[i - 1].isLetterOrDigit()) -> {
                    var end = i + 1
                    while (end < text.length && !(text[end] == c && !text[end - 1].isWhitespace() && (end + 1 >= text.length || text[end + 1] != c))) end++
                    if (end < text.length && end > i + 1) {
                        flushText(); out.add(MarkdownNode.Emphasis(parseInlines(text.substring(i + 1, end), options))); i = end + 1
                    } else { plain.append(c); i++ }
                }
                // Like strong, empty content leaves "~~" as text.
                options.strikethrough && c == '~' && rest.startsWith("~~") -> {
                    val end = text.indexOf("~~", i + 2)
                    if (end > i + 2) {
                        flushText(); out.add(MarkdownNode.Strikethrough(parseInlines(text.substring(i + 2, end), options))); i = end + 2
                    } else { plain.append("~~"); i += 2 }
                }
                options.autolink && (c == '<' || c == 'h' || c == 'w') && autoLink.matchesAt(text, i) &&
                    (i == 0 || !text[i - 1].isLetterOrDigit()) -> {
                    val m = autoLink.matchAt(text, i)!!
                    val url = m.groupValues[1].ifEmpty { m.groupValues[2] }.ifEmpty { m.groupValues[3] }
                    flushText()
                    out.add(MarkdownNode.Link(if (url.startsWith("www.")) "https://$url" else url, listOf(MarkdownNode.Text(url))))
                    i += m.value.length
                }
                else -> { plain.append(c); i++ }
            }
        }
        flushText()
        return out
    }
}
