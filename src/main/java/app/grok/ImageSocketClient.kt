/*
 * Opens and closes one WebSocket kept in a shared SocketStateImpl. connect stores the caller's
 * listener, logs, builds a request to a fixed listen URL and saves the socket created by the
 * state's client. close logs, closes that socket and clears the reference. Both methods cast state
 * to SocketStateImpl, so any other SocketState makes them throw ClassCastException.
 */
package app.grok

import android.javax.sip.j
import callbacks.IndexedCallback
import json.FieldNamingContext
import logging.LogLevel
import logging.LogRegistry
import okhttp3.Request

/**
 * Opens and closes the listen WebSocket. Not thread-safe.
 */
class ImageSocketClient(
    val state: SocketState,
    val client: FieldNamingContext,
) {
    /**
     * Assigned on each connect and kept after close.
     */
    var listener: j? = null

    /**
     * This one callback instance is wrapped in a SocketListenerAdapter for every socket this
     * client opens.
     */
    val socketListener = IndexedCallback(this, 4)

    fun close() {
        val socketState = state as SocketStateImpl
        // Only registered loggers whose minimum level is at or below Debug receive the message.
        val loggers = LogRegistry.loggers.values.filter { it.minimumLevel() <= LogLevel.Debug }
        for (logger in loggers) {
            logger.debug("GrokSocketImpl", "Closing WebSocket with code: 1000, reason: Connection finished", null)
        }
        // Code 1000 is the WebSocket normal-closure status. The safe call makes close only log
        // when no socket is stored.
        socketState.webSocket?.close(1000, "Connection finished")
        // Clearing the reference makes a repeated close harmless.
        socketState.webSocket = null
    }

    fun connect(listener: j) {
        this.listener = listener

        val socketState = state as SocketStateImpl
        val callback = socketListener
        val loggers = LogRegistry.loggers.values.filter { it.minimumLevel() <= LogLevel.Debug }
        for (logger in loggers) {
            logger.debug("GrokSocketImpl", "Opening WebSocket connection to wss://socket.example/ws/imagine/listen", null)
        }
        val request = Request.Builder()
            .url("wss://socket.example/ws/imagine/listen")
            .build()
        // OkHttp's newWebSocket returns at once and connects in the background, so the socket is
        // stored before its handshake finishes.
        socketState.webSocket = socketState.client.newWebSocket(request, SocketListenerAdapter(callback))
    }
}
