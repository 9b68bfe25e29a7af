package app.voice

import Kf.E_2
import app.room.x
import app.chat.UserMessage
import app.logging.LogLevel
import app.logging.LogRegistry
import app.util.LaunchHelper
import com.x.logger.NonFatalError
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes a text message on the "grok.chat" topic and logs a failure.
 */
internal class SendTextMessageLambda(
    private val session: GrokVoiceController,
    private val text: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val result = LaunchHelper.suspendRunCatching {
            val room = session.awaitRoom()
            val participant = room.x
            val result = E_2.y(participant, text.toByteArray(), "grok.chat")
            if (result.isFailure) {
                // A failed publish returns early, so no command is signalled and no local message
                // is emitted.
                return@suspendRunCatching result
            }
            session._mutableCommands.send(Unit)
            // Every local echo uses the same fixed id.
            session._mutableEventEmitter.emit(
                UserMessage("local_default_user_message_id", text)
            )
            result
        }.exceptionOrNull()
        if (result != null) {
            val message = LogRegistry.formatMessage("DefaultGrokVoiceController", "Error sending text message")
            // The error wraps the thrown exception itself.
            val error = NonFatalError(message, result, null)
            // Only loggers whose level lets errors through receive the report
            LogRegistry.loggers.values
                .filter { it.minLevel() <= LogLevel.Error }
                .forEach { it.log("DefaultGrokVoiceController", error, "Error sending text message") }
        }
    }
}
