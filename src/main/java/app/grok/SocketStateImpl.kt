package app.grok

import okhttp3.OkHttpClient
import okhttp3.WebSocket

/** The media socket's state: [client] opens the socket, [webSocket] is the open one, or null. */
class SocketStateImpl(val client: OkHttpClient) : SocketState {
    var webSocket: WebSocket? = null
}
