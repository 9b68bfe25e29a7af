/*
 * Makes the conversation package's ConversationId type available under this package without
 * importing it.
 */
package app.conversation

typealias ConversationId = conversation.ConversationId
