package D

/** Which item renderer a chat item goes to: a tool item, or an answer item. */
enum class CallbackRouter {
    TOOL,
    ANSWER,
}
