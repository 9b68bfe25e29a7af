package app.chat.actions

import chat.ChatAction

/** An action shown under a chat answer; [chatAction] is what a click on it asks for. */
interface MessageAction {
    val chatAction: ChatAction
}

/** An action shown as a menu of options instead of a single button. */
interface MenuMessageAction : MessageAction
