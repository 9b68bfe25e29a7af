/*
 * Binds a chat item and a link handler into a four-argument function. For each markdown node,
 * FundingParser.render receives them together with the node, the string builder and the
 * default-content callback. The host argument is not passed on.
 */
package app.chat4

import chat.ChatItemWrapper
import markdown.MarkdownNode
import parsing.FundingParser
import app.draw.ChipRowHost
import ui.text.annotated.AnnotatedStringBuilder

class MarkdownRenderer(
    val item: ChatItemWrapper,
    val linkHandler: (String) -> Unit
) : Function4<ChipRowHost, MarkdownNode, AnnotatedStringBuilder, Function0<kotlin.Unit>, Any?> {

    override operator fun invoke(
        host: ChipRowHost,
        node: MarkdownNode,
        richTextStringBuilder: AnnotatedStringBuilder,
        defaultContent: Function0<kotlin.Unit>
    ): Any? {
        return FundingParser.render(item, linkHandler, node, richTextStringBuilder, defaultContent)
    }
}
