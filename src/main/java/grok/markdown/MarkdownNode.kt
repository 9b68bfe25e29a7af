// The shared components' markdown tree: nodes linked to their parent, children and siblings, each holding one element.
package grok.markdown

/** Where markdown is drawn: the rich-text library's scope. */
typealias MarkdownScope = com.halilibo.richtext.ui.RichTextScope

/** A node's parent and its first and last children (null where there is none). */
class MarkdownNodeLinks(
    var parent: MarkdownNode? = null,
    var firstChild: MarkdownNode? = null,
    var lastChild: MarkdownNode? = null,
)

/** One node of a markdown document: its [element] and its links to the nodes around it. */
class MarkdownNode(
    val element: MarkdownElement,
    val links: MarkdownNodeLinks = MarkdownNodeLinks(),
) {
    var previousSibling: MarkdownNode? = null
    var nextSibling: MarkdownNode? = null

    /** Adds [child] as this node's last child. */
    fun appendChild(child: MarkdownNode) {
        child.links.parent = this
        val last = links.lastChild
        if (last == null) {
            links.firstChild = child
        } else {
            last.nextSibling = child
            child.previousSibling = last
        }
        links.lastChild = child
    }
}

/** What a markdown node is. */
sealed interface MarkdownElement

/** A code block indented by four spaces. */
data class IndentedCodeBlock(val literal: String) : MarkdownElement

/** A fenced code block; [info] is the text after the opening fence (its language). */
data class FencedCodeBlock(val info: String, val literal: String) : MarkdownElement

/** A block of display math in TeX. */
data class MathBlock(val literal: String) : MarkdownElement

/** A table. */
data class TableBlock(val table: TableData) : MarkdownElement

/** A table's header cells and its rows of cells. */
data class TableData(val headers: List<String>, val rows: List<List<String>>)

/** A block the app draws itself: a card, a media item or a widget. */
data class CustomBlock(val content: CustomContent) : MarkdownElement

/** What a [CustomBlock] shows. */
sealed interface CustomContent

/** The card with [id] of the answer's cards. */
data class CardContent(val id: String) : CustomContent

/** The media card with [id], with its [caption]. */
data class MediaContent(val id: String, val caption: String?) : CustomContent

/** A widget of [type] with its [data]. */
data class WidgetContent(val type: String, val data: String) : CustomContent

/** How wide a table is drawn: as wide as its container, or as wide as its content. */
enum class TableWidth { FULL, WRAP }
