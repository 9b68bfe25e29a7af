package app.chat4

import androidx.compose.runtime.Composable
import markdown.MarkdownNode
import rendering.MarkdownComposables
import richtext.CardHandler
import richtext.NodeSlot

/** Draws a message's math and card nodes for [item]; taps on cards go to [onAction]. */
class RichTextContentSlot(
    val host: Any?,
    val isCompact: Boolean,
    val isHighlighted: Boolean,
    val item: Any?,
    val onAction: Function1<*, *>,
) : NodeSlot {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content(node: MarkdownNode): Boolean =
        MarkdownComposables.RenderNode(host, node, false, false, isCompact, item) { url ->
            (onAction as (Any?) -> Any?).invoke(url)
        }
}

/** Hands links tapped in a message of [item] to [onAction]. */
class RichTextCardHandler(val item: Any?, val onAction: Function1<*, *>) : CardHandler {
    @Suppress("UNCHECKED_CAST")
    override fun onLink(url: String) {
        (onAction as (Any?) -> Any?).invoke(url)
    }
}
