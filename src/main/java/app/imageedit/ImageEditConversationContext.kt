/*
 * Pairs a conversation id with its last response id, which may be null.
 */
package app.imageedit

import conversation.ConversationId
import media.ResponseId

data class ImageEditConversationContext(
    val conversationId: ConversationId,
    val lastResponseId: ResponseId?,
)
