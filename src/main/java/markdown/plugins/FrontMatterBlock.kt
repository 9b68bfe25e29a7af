/*
 * Parses a block in one of two modes. Mode 0 gathers lines into a FrontMatterNode until a line
 * matches the given Pattern, or, when no pattern was given, until a blank line. Mode 1 starts a
 * StrippedBlockNode from the opening text and adds lines until one contains the marker string held
 * in context, keeping that line only up to the marker's end. The parser calls tryContinue for each
 * line, processLine on accepted content, then closeBlock and getBlock. The mode decides how
 * context and buffer are cast, so the two fields must match it.
 */
package markdown.plugins

import blocks.AbstractBlock
import customnodes.FrontMatterNode
import customnodes.StrippedBlockNode
import java.util.regex.Pattern
import nodes.Block
import parsing.BlockContinue
import parsing.ParserState
import source.SourceLine

/**
 * Block parser that collects lines until a closing pattern or closing marker is found.
 */
class FrontMatterBlock : AbstractBlock {

    /**
     * 0 selects the pattern-driven branches; any other value takes the marker-driven branches in
     * every method.
     */
    val mode: Int

    /**
     * In mode 0 this is the FrontMatterNode being built; in mode 1 it is the marker string that
     * ends the block.
     */
    val context: Any?

    val buffer: Any?

    var closed: Boolean = false

    constructor(
        content: String,
        removeBlockWithStart: String,
        removeBlockWithEnd: String
    ) : super() {
        this.mode = 1

        this.context = removeBlockWithStart
        this.buffer = StrippedBlockNode(content)

        val startPos = content.indexOf(removeBlockWithEnd)
        val strippedContent = when {
            // Only look for the closing marker after the opening one
            startPos >= 0 -> content.substring(startPos + removeBlockWithEnd.length)
            else -> content
        }

        // If the marker already appears in the first text, closed makes the next tryContinue
        // finish without taking more lines. Example: content "<!-- x -->" with "<!--" as the last
        // argument and "-->" as the second leaves " x -->", which contains "-->".
        closed = strippedContent.contains(removeBlockWithStart, false)
    }

    constructor(pattern: Pattern?) : super() {
        this.mode = 0

        this.context = FrontMatterNode()
        this.buffer = pattern
    }

    override fun processLine(line: SourceLine) {
        when (mode) {
            0 -> {
                val frontMatter = context as FrontMatterNode
                // Each accepted line is prefixed by a newline, so the collected content starts
                // with one.
                frontMatter.content.append('\n').append(line.content)
                (buffer as Pattern?)?.let { pattern ->
                    if (pattern.matcher(line.content).find()) {
                        closed = true
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Both modes end the collected text with a trailing newline.
     */
    override fun closeBlock() {
        when (mode) {
            0 -> (context as FrontMatterNode).content.append('\n')
            else -> (buffer as StrippedBlockNode).content.append('\n')
        }
    }

    override fun getBlock(): Block? {
        return when (mode) {
            0 -> context as FrontMatterNode
            else -> buffer as StrippedBlockNode
        }
    }

    override fun tryContinue(state: ParserState): BlockContinue? {
        return when (mode) {
            // && binds tighter than ||, so the block ends when closed is set, or when the line is
            // blank and no pattern was given; a blank line does not end a pattern-driven block.
            0 -> if (closed || state.isBlank && buffer == null) {
                null
            } else {
                BlockContinue.atIndex(state.index)
            }

            // Collect lines until the closing marker appears
            else -> {
                if (closed) {
                    BlockContinue(-1, -1, true)
                } else {
                    val code = state.line.content.toString()
                    val strippedStartPos = code.indexOf(context as String)

                    val buffer = buffer as StrippedBlockNode
                    if (strippedStartPos >= 0) {
                        // The line is kept up to and including the marker: for marker "-->" and
                        // line "ab --> c", index 3 gives substring(0, 6) = "ab -->".
                        buffer.content.append('\n')
                            .append(code.substring(0, (context as String).length + strippedStartPos))

                        BlockContinue(-1, -1, true)
                    } else {
                        buffer.content.append('\n')
                            .append(code)

                        BlockContinue.atIndex(state.index)
                    }
                }
            }
        }
    }
}
