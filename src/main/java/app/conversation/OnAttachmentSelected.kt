/*
 * Conversation event carrying the set of selected attachments.
 */
package app.conversation

public data class OnAttachmentSelected(
    val attachments: Set<*>
) : ConversationEventMarker
