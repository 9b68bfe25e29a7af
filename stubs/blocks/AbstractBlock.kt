// Stands in for the CommonMark parser's AbstractBlockParser under a renamed name.
package blocks

import parsing.BlockContinue
import parsing.ParserState
import source.SourceLine

/** Parses one block: gets each line while [tryContinue] keeps the block open. */
abstract class AbstractBlock {
    open fun processLine(line: SourceLine) {}

    open fun closeBlock() {}

    /** The node this block builds. */
    abstract fun getBlock(): Any?

    abstract fun tryContinue(state: ParserState): BlockContinue?
}
