package conversation

/** Controls the conversation list; [manager] carries out the changes. */
interface ConversationController {
    val manager: Any
}
