/*
 * Request to show age gating; ConversationEventLoop stores its source and sets pendingState.
 */
package app.conversation

public data class OpenAgeGatingBottomSheet(
    val source: ConversationEventBase
) : ConversationRequest()
