// Stands in for the CommonMark parser's extension API (inline and block parser state, extensions) under renamed names.
package parsing

import source.SourceLine

/** A position in the source being parsed: line and column. */
data class Position(val lineIndex: Int, val index: Int)

/** Source text between two positions. */
class SourceLines(private val content: String) {
    fun text(): String = content
}

/** Reads the inline source of one block, character by character. */
class Scanner(private val lines: List<String>) {
    private var line = 0
    private var index = 0

    private fun current(): String = lines.getOrElse(line) { "" }

    fun position(): Position = Position(line, index)

    fun hasNext(): Boolean = index < current().length || line < lines.size - 1

    fun peek(): Char = when {
        index < current().length -> current()[index]
        line < lines.size - 1 -> '\n'
        else -> '\u0000'
    }

    /** Moves one character on (a line end counts as one). */
    fun advance() {
        if (index < current().length) index++ else if (line < lines.size - 1) { line++; index = 0 }
    }

    /** Consumes [text] when the source continues with it. */
    fun consume(text: String): Boolean {
        val start = position()
        for (c in text) {
            if (peek() != c || !hasNext()) { line = start.lineIndex; index = start.index; return false }
            advance()
        }
        return true
    }

    /** Consumes a run of [c] and returns its length. */
    fun matchMultiple(c: Char): Int {
        var count = 0
        while (hasNext() && peek() == c) { advance(); count++ }
        return count
    }

    /** Moves to the next [c] and returns how many characters were skipped, or -1 when there is none. */
    fun find(c: Char): Int {
        val start = position()
        var skipped = 0
        while (hasNext()) {
            if (peek() == c) return skipped
            advance(); skipped++
        }
        line = start.lineIndex; index = start.index
        return -1
    }

    fun getSource(begin: Position, end: Position): SourceLines {
        val text = StringBuilder()
        for (l in begin.lineIndex..end.lineIndex) {
            val s = lines.getOrElse(l) { "" }
            val from = if (l == begin.lineIndex) begin.index else 0
            val to = if (l == end.lineIndex) end.index else s.length
            text.append(s, from.coerceIn(0, s.length), to.coerceIn(0, s.length))
            if (l != end.lineIndex) text.append('\n')
        }
        return SourceLines(text.toString())
    }
}

/** What an inline content parser sees: a scanner over the block's inline source. */
class InlineParserState(val scanner: Scanner) {
    constructor(source: String) : this(Scanner(source.split('\n')))
}

/** The block parser's state on the current line. */
class ParserState(val line: SourceLine, val index: Int, val isBlank: Boolean)

/** How a block continues on a line: at [newIndex]/[newColumn] (-1 for unchanged), or finished. */
class BlockContinue(val newIndex: Int, val newColumn: Int, val finalize: Boolean) {
    companion object {
        @JvmStatic
        fun atIndex(index: Int): BlockContinue = BlockContinue(index, -1, false)

        @JvmStatic
        fun finished(): BlockContinue = BlockContinue(-1, -1, true)
    }
}

/** Collects what extensions add to the parser. */
class ExtensionBuilder {
    @JvmField val processors: MutableList<Any> = ArrayList()
}

/** A parser extension; [contribute] adds its processors to the builder. */
interface Extension {
    fun contribute(builder: ExtensionBuilder)
}
