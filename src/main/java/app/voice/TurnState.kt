package app.voice

import kotlinx.coroutines.flow.update
import serverevent.ResponseCreatedEvent
import serverevent.ServerEvent
import serverevent.SpeechStartedEvent
import serverevent.SpeechStoppedEvent
import serverevent.TranscriptDoneEvent

/**
 * Follows the turns of the session from the server's events: the agent processes the user's turn from the end of
 * their speech until its answer starts, then the assistant speaks until its transcript is done (or the user speaks
 * again).
 */
internal fun GrokVoiceController.followTurn(event: ServerEvent) {
    when (event) {
        is SpeechStartedEvent -> state.update { it.copy(speaking = Speaker.User, isProcessing = false) }
        is SpeechStoppedEvent -> state.update { it.copy(isProcessing = true) }
        is ResponseCreatedEvent -> state.update { it.copy(speaking = Speaker.Assistant, isProcessing = false) }
        is TranscriptDoneEvent -> state.update { it.copy(speaking = Speaker.User) }
        else -> Unit
    }
}
