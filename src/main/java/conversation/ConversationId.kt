package conversation

/** The id of one conversation. */
data class ConversationId(val id: String) {
    override fun toString(): String = id
}
