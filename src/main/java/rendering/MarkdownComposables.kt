package rendering

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import markdown.MarkdownNode

object MarkdownComposables {
    /**
     * Draws the nodes the plain renderer leaves out: math as monospace TeX (inline or block) and
     * card tags as their card (a chart card's chart; the others nothing until their card loads). Returns true when the node was handled here.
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
        is MarkdownNode.Tag -> {
            // A chart card draws the chart of its card, which the message of [item] holds by card id.
            val card = ((item as? app.conversation.ChatItemWrapper)?.message?.cards)?.firstOrNull { it.card_id == node.attributes["card_id"] }
            if (node.attributes["card_type"] == "chart_card" && card != null) app.chat2.ChartCard(card.card_id, card.json_data)
            true
        }
        else -> false
    }
}
