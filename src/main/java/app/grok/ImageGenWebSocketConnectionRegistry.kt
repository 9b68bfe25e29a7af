package app.grok

import ai.x.grok.image.websocket.model.RealtimeContent
import ai.x.grok.image.websocket.model.RealtimeEvent
import ai.x.grok.image.websocket.model.RealtimeItem
import ai.x.grok.image.websocket.model.RealtimeResponse
import ai.x.grok.image.websocket.model.RealtimeResponse.ResponseType
import android.javax.sip.j
import app.imageresponse.ImageFeedError
import app.imageresponse.ImageFeedRequest
import app.imageresponse.ImageJsonResponse
import app.imageresponse.ImageStreamMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import logging.LogLevel
import logging.LogRegistry

/**
 * The image generation's connection over the shared listen socket ([socket]): a request goes out as two realtime
 * events (the prompt as a conversation item's text input, then the response to create, with the request id), and
 * the socket's frames come back on [messages] as the image generation stream's messages. The socket opens with the
 * first request and opens again for a request after it ended.
 */
class ImageGenWebSocketConnectionRegistry(private val socket: ImageSocketClient) {
    private val frames = Channel<ImageStreamMessage>(Channel.UNLIMITED)

    /** The stream messages of the socket's frames, in the order they came; for one collector. */
    val messages: Flow<ImageStreamMessage> = frames.receiveAsFlow()

    private var open = false

    /** Sends the image generation request [requestId] for [prompt]. */
    fun send(requestId: String, prompt: String) {
        val state = socket.state as SocketStateImpl
        val webSocket = synchronized(this) {
            if (!open || state.webSocket == null) {
                socket.connect(j { frame: Any? -> onFrame(frame) })
                open = true
            }
            state.webSocket!!
        }
        val item = RealtimeItem(RealtimeItem.ItemType.CONVERSATION, listOf(RealtimeContent(RealtimeContent.InputType.INPUT_TEXT, prompt)))
        webSocket.send(socket.client.encodeToString(RealtimeEvent.serializer(), RealtimeEvent(RealtimeEvent.EventType.CONVERSATION_ITEM_CREATE, item = item)))
        webSocket.send(socket.client.encodeToString(RealtimeEvent.serializer(),
            RealtimeEvent(RealtimeEvent.EventType.RESPONSE_CREATE, metadata = mapOf("request_id" to requestId))))
    }

    /** A text frame of the socket, or null when the socket ended (the next request opens it again). */
    private fun onFrame(frame: Any?) {
        if (frame == null) {
            synchronized(this) {
                open = false
                socket.close()
            }
            return
        }
        val response = try {
            socket.client.decodeFromString(RealtimeResponse.serializer(), frame as String)
        } catch (e: IllegalArgumentException) {
            // A frame that is no image generation response (an acknowledgement, say) is skipped.
            LogRegistry.loggers.values.filter { it.minimumLevel() <= LogLevel.Debug }
                .forEach { it.debug(TAG, "Skipped socket frame: ${e.message}", null) }
            return
        }
        frames.trySend(messageOf(response))
    }

    private fun messageOf(response: RealtimeResponse): ImageStreamMessage = when (response.type) {
        ResponseType.JSON -> ImageJsonResponse(response.requestId, response.jobId, response.imageId, response.status,
            response.progress, response.prompt, response.revisedPrompt, response.moderated)
        ResponseType.IMAGE -> ImageFeedRequest(response.requestId, response.jobId, response.imageId, response.imageIndex,
            response.blob, response.url)
        // The error is named as its code is (the feed's error types carry the same names).
        ResponseType.ERROR -> ImageFeedError(response.requestId, response.error?.name.orEmpty())
    }

    private companion object {
        const val TAG = "ImageGenWebSocketConnectionRegistry"
    }
}
