package parsing

import androidx.compose.ui.text.AnnotatedString
import markdown.MarkdownNode
import richtext.appendInlines

/** Renders inline nodes of a chat answer into an annotated string. */
object FundingParser {
    /**
     * Appends [node] to [builder] (an AnnotatedString.Builder) with links that call [linkHandler];
     * for a builder of another kind the default rendering runs. [item] is the row the text is in.
     */
    fun render(item: Any?, linkHandler: (String) -> Unit, node: MarkdownNode, builder: Any?, defaultContent: () -> Unit): Any? {
        val target = builder as? AnnotatedString.Builder
        if (target == null) {
            defaultContent()
            return Unit
        }
        appendInlines(target, listOf(node), linkHandler)
        return Unit
    }
}
