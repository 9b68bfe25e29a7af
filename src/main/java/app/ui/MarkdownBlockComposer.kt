package app.ui

import androidx.compose.runtime.Composable
import com.halilibo.richtext.markdown.AstBlockNodeComposer
import com.halilibo.richtext.markdown.node.AstBlockNodeType
import com.halilibo.richtext.markdown.node.AstNode
import com.halilibo.richtext.ui.RichTextScope

/**
 * The block composer of one markdown block rendered by [renderMarkdownBlock]. It takes over no block
 * type, so every block is drawn the library's way, and no option it is built with changes that yet.
 */
class MarkdownBlockComposer(
    scope: RichTextScope,
    animated: Boolean,
    showIcon: Boolean,
    markdownEnabled: Boolean,
    style: TextStyleOverride,
) : AstBlockNodeComposer {
    override fun predicate(astBlockNodeType: AstBlockNodeType): Boolean = false

    @Composable
    override fun RichTextScope.Compose(
        astNode: AstNode,
        visitChildren: @Composable (AstNode) -> Unit,
    ) {
        visitChildren(astNode)
    }
}
