package attachments

/** An attachment (a file of a conversation) that was deleted. */
data class DeletedAttachment(private val conversationId: String) {
    /** The conversation the attachment belonged to. */
    fun id(): String = conversationId
}

/** Sent when an attachment was deleted. */
data class AttachmentDeleted(private val deleted: DeletedAttachment) {
    fun attachment(): DeletedAttachment = deleted
}
