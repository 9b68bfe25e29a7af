/*
 * Launch arguments for a conversation screen.
 */
package app.conversation

import ids.LogStringFormatter

public data class Args(
    val initialConversationId: LogStringFormatter?,
    val initialConversationModelId: String?,
    val initialConversationQuery: String?,
    val startVoiceMode: Boolean,
    val shareRequested: Boolean,
    val rid: String?
) {
    /**
     * True when the id or query is null; the model id is ignored.
     */
    public val incomplete: Boolean = initialConversationId == null || initialConversationQuery == null
}
