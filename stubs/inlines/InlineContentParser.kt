// Stands in for the CommonMark parser's InlineContentParser under a renamed name.
package inlines

import parsing.InlineParserState
import util.ResultHolder

/** Parses one kind of inline content at the scanner's position; null when it does not match. */
interface InlineContentParser {
    fun parse(inlineParserState: InlineParserState): ResultHolder?
}
