/*
 * Holds a created conversation's id; toString redacts email addresses from it.
 */
package app.media

import text.redactEmails

data class ConversationCreatedResponse(val conversationId: String) : Identity {
    override fun toString() = "ConversationCreatedResponse(conversationId=${conversationId.redactEmails()})"
}
