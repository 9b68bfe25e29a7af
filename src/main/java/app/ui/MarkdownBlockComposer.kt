package app.ui

import androidx.compose.runtime.Composable
import com.halilibo.richtext.markdown.AstBlockNodeComposer
import com.halilibo.richtext.markdown.node.AstBlockNodeType
import com.halilibo.richtext.markdown.node.AstNode
import com.halilibo.richtext.ui.RichTextScope

/**
 * The block composer of one markdown block rendered by [renderMarkdownBlock], keeping the options
 * it was built with. It takes over no block type, so every block is drawn the library's way.
 */
class MarkdownBlockComposer(
    val scope: RichTextScope,
    val animated: Boolean,
    val showIcon: Boolean,
    val markdownEnabled: Boolean,
    val style: TextStyleOverride,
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
