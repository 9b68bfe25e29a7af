package chat

/** Static entry points of the conversation store. */
object ConversationStore {
    /** Marks [id] as the open conversation of [store]. */
    @JvmStatic
    fun startConversation(store: app.chat.ConversationStore, id: String) {
        store.startConversation(id)
    }
}
