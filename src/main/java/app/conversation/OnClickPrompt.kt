/*
 * Conversation event raised with the text of a clicked prompt.
 */
package app.conversation

public data class OnClickPrompt(
    val prompt: String
) : ConversationEventMarker
