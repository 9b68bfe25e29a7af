package app.chat.handlers

import app.chat.actions.MessageAction
import app.conversation.ChatItemWrapper
import chat.ChatItemAction

/**
 * The click on an action button under a chat answer: tells [onClick] which action was asked for on
 * [item]. [label] is the button's text.
 */
class MessageActionHandler(
    private val action: MessageAction,
    private val item: ChatItemWrapper,
    val label: String?,
    private val onClick: Function1<Any?, Any?>,
) : () -> Unit {
    override fun invoke() {
        onClick(ChatItemAction(item, action.chatAction))
    }
}
