package rendering

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import markdown.MarkdownNode

object MarkdownComposables {
    /**
     * Draws the nodes the plain renderer leaves out: math as monospace TeX (inline or block) and
     * card tags as nothing until their card loads. Returns true when the node was handled here.
     */
    @Composable
    fun RenderNode(
        host: Any?,
        node: MarkdownNode,
        isSelectable: Boolean,
        isInline: Boolean,
        isCompact: Boolean,
        item: Any?,
        onLinkClick: (String) -> Unit,
    ): Boolean = when (node) {
        is MarkdownNode.Math -> {
            Text(node.tex, fontFamily = FontFamily.Monospace)
            true
        }
        is MarkdownNode.Tag -> true
        else -> false
    }
}
