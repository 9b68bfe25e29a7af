package app.conversation

/** Where a conversation sits in a menu: its position, packed (see [app.packing.ValuePacking]). */
data class ConversationRef(val packed: Long) {
    /** The position, -1 when the conversation is not there. */
    val position: Int get() = packed.toInt()
}
