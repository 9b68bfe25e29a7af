package app.grok

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Hands the socket's events to [callback]: each text message, and null when the socket closes or
 * fails.
 */
class SocketListenerAdapter(val callback: Any) : WebSocketListener() {
    @Suppress("UNCHECKED_CAST")
    private fun deliver(event: Any?) {
        (callback as (Any?) -> Any?).invoke(event)
    }

    override fun onMessage(webSocket: WebSocket, text: String) = deliver(text)

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = deliver(null)

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = deliver(null)
}
