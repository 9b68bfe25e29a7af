package transcript

/** What a voice session adds to the conversation transcript. */
sealed interface TranscriptEvent

/** The server opened conversation [conversationId] for this session. */
data class ConversationStarted(val conversationId: String) : TranscriptEvent

/** What the user said, as item [itemId] of the conversation. */
data class UserTranscript(val itemId: String, val transcript: String) : TranscriptEvent

/** The next piece of the assistant's spoken answer. */
data class AssistantTranscriptDelta(val delta: String) : TranscriptEvent

/** The assistant's whole spoken answer. */
data class AssistantTranscriptDone(val transcript: String) : TranscriptEvent
