// Stands in for the CommonMark parser's Block, Code and Text nodes under renamed names.
package nodes

/** A block node of a markdown document. */
abstract class Block

/** Inline code; [literal] is its text. */
class CodeSpan(var literal: String = "")

/** Plain inline text. */
class Text(var literal: String = "")
