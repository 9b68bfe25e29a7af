package transcript

// What a voice session adds to the conversation transcript: the conversation's own streamed events (stream.*),
// which the conversation's event handler applies to its rows, under the names that the voice controller uses.

/** The server opened the conversation for this session. */
typealias ConversationStarted = stream.CreateConversation

/** What the user said, as an item of the conversation. */
typealias UserTranscript = stream.UserMessage

/** The next piece of the assistant's spoken answer. */
typealias AssistantTranscriptDelta = stream.ResponseDelta

/** The assistant's spoken answer is complete. */
typealias AssistantTranscriptDone = stream.ResponseDone
