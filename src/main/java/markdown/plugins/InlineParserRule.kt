/*
 * Parses one inline construct chosen by kind: 0 for tag runs opened by one of three fixed tag
 * prefixes, 1 for math between \( \) or \[ \] delimiters, and any other value for backtick code
 * spans. Each branch reads from the state's scanner at its current position and returns a
 * ResultHolder with code 22, the new node and the scanner position after the construct. Branches 0
 * and 1 return null when the opening text is absent or no closing text follows.
 */
package markdown.plugins

import customnodes.GrokTagNode
import customnodes.MathNode
import inlines.InlineContentParser
import nodes.CodeSpan
import nodes.Text
import parsing.InlineParserState
import util.ResultHolder

class InlineParserRule(val kind: Int) : InlineContentParser {
    override fun parse(inlineParserState: InlineParserState): ResultHolder? {
        val scanner = inlineParserState.scanner

        when (kind) {
            0 -> {
                val start = scanner.position()
                val tag = when {
                    // The space after each tag name is part of the prefix, so a tag name with
                    // nothing after it does not match.
                    scanner.consume("<grok:render ") -> "grok:render"
                    scanner.consume("<grok:richcontent ") -> "grok:richcontent"
                    scanner.consume("<image_generation_card ") -> "image_generation_card"
                    else -> return null
                }
                val endTag = "</$tag>"

                // The scanner steps one character at a time until the closing tag for the matched
                // name is consumed; the node text runs from start to end, so it keeps both the
                // opening and the closing tag.
                while (scanner.hasNext()) {
                    if (!scanner.consume(endTag)) {
                        scanner.advance()
                        continue
                    }

                    val end = scanner.position()
                    val content = GrokTagNode(scanner.getSource(start, end).text()!!)
                    return ResultHolder(22, content, scanner.position())
                }
            }

            1 -> {
                val start = scanner.position()
                when {
                    // As with tags, the MathNode text includes both delimiters, e.g. \(x\) rather
                    // than x.
                    scanner.consume("\\(") -> {
                        while (scanner.hasNext()) {
                            if (!scanner.consume("\\)")) {
                                scanner.advance()
                                continue
                            }

                            val end = scanner.position()
                            val content = MathNode(scanner.getSource(start, end).text()!!)
                            return ResultHolder(22, content, scanner.position())
                        }
                    }

                    scanner.consume("\\[") -> {
                        while (scanner.hasNext()) {
                            if (!scanner.consume("\\]")) {
                                scanner.advance()
                                continue
                            }

                            val end = scanner.position()
                            val content = MathNode(scanner.getSource(start, end).text()!!)
                            return ResultHolder(22, content, scanner.position())
                        }
                    }
                }
            }

            else -> {
                val startc = scanner.position()
                // start holds matchMultiple's result for the opening backtick run and end the
                // position just after that run; a closer must give the same result, so a single
                // backtick cannot close a run of two.
                val start = scanner.matchMultiple('`')
                val end = scanner.position()
                while (scanner.find('`') > 0) {
                    val endc = scanner.position()
                    // A run with a different result has already been consumed by matchMultiple, so
                    // the search resumes after it.
                    if (scanner.matchMultiple('`') != start) {
                        continue
                    }

                    val code = CodeSpan()
                    // Line endings are converted to single spaces.
                    // If the resulting string both begins and ends with a space character, but does not consist entirely of
                    // space characters, a single space character is removed from the front and back.
                    var chars = scanner.getSource(end, endc).text().replace('\n', ' ')

                    // Example: with opening and closing runs of two, the content " ` " has length
                    // 3, spaces at both ends and a backtick inside, so it becomes "`".
                    if (chars.length >= 3) {
                        if (chars[0] == ' ' && chars[chars.length - 1] == ' ') {
                            var nonSpaceSeen = false

                            for (c in chars) {
                                if (c != ' ') {
                                    nonSpaceSeen = true
                                    break
                                }
                            }

                            if (nonSpaceSeen)
                                chars = chars.substring(1, chars.length - 1)
                        }
                    }

                    code.literal = chars
                    return ResultHolder(22, code, scanner.position())
                }

                // With no matching closer, the opening run alone becomes plain Text and parsing
                // resumes right after it.
                val node = Text(scanner.getSource(startc, end).text())
                return ResultHolder(22, node, end)
            }
        }

        return null
    }
}
