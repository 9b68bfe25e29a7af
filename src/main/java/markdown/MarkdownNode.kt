package markdown

/** A node of a parsed markdown document. Blocks hold blocks or inlines; inlines hold inlines. */
sealed class MarkdownNode {
    open val children: List<MarkdownNode> get() = emptyList()

    data class Document(override val children: List<MarkdownNode>) : MarkdownNode()
    data class Heading(val level: Int, override val children: List<MarkdownNode>) : MarkdownNode()
    data class Paragraph(override val children: List<MarkdownNode>) : MarkdownNode()
    data class BlockQuote(override val children: List<MarkdownNode>) : MarkdownNode()
    data class ListBlock(val ordered: Boolean, val start: Int, override val children: List<MarkdownNode>) : MarkdownNode()
    data class ListItem(override val children: List<MarkdownNode>) : MarkdownNode()
    data class CodeBlock(val language: String?, val code: String) : MarkdownNode()
    data class Table(val header: List<List<MarkdownNode>>, val rows: List<List<List<MarkdownNode>>>) : MarkdownNode()
    data object ThematicBreak : MarkdownNode()

    /** TeX math; [block] for display math. */
    data class Math(val tex: String, val block: Boolean) : MarkdownNode()

    /** A card or render tag, kept as its raw text with its attributes parsed. */
    data class Tag(val name: String, val attributes: Map<String, String>, val raw: String) : MarkdownNode()

    data class Text(val literal: String) : MarkdownNode()
    data class Code(val literal: String) : MarkdownNode()
    data class Emphasis(override val children: List<MarkdownNode>) : MarkdownNode()
    data class Strong(override val children: List<MarkdownNode>) : MarkdownNode()
    data class Strikethrough(override val children: List<MarkdownNode>) : MarkdownNode()
    data class Link(val destination: String, override val children: List<MarkdownNode>) : MarkdownNode()
    data object LineBreak : MarkdownNode()
}
