/*
 * Adapts markdown rendering to a composable that takes a node and a three-argument function. It
 * ignores the second argument and delegates to MarkdownComposables.RenderNode with the stored
 * host, flags, chat item and link callback, returning RenderNode's Boolean.
 */
package app.chat4

import androidx.compose.runtime.Composable
import chat.ChatItemWrapper
import markdown.MarkdownNode
import rendering.MarkdownComposables
import app.draw.ChipRowHost

class MarkdownContentRenderer(
    val host: ChipRowHost,
    val isSelectable: Boolean,
    val isInline: Boolean,
    val item: ChatItemWrapper,
    val onLinkClick: (String) -> Unit
) : @Composable (MarkdownNode, Function3<*, *, *, *>) -> Boolean {

    @Composable
    override operator fun invoke(
        node: MarkdownNode,
        unused: Function3<*, *, *, *>
    ): Boolean {
        return MarkdownComposables.RenderNode(
            host,
            node,
            isSelectable,
            isInline,
            false,
            item,
            onLinkClick
        )
    }
}
