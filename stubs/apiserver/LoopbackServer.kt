// Stand-in for the backend's front door: a small HTTP/2 (prior knowledge) and/or HTTP/1.1 + WebSocket listener on 127.0.0.1.
package apiserver

import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.SecureRandom
import kotlin.concurrent.thread
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.http2.Header
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketExtensions
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.sink
import okio.source

/** One request as the handler sees it. */
class Call(val method: String, val path: String, val headers: Headers, val body: Buffer) {
    fun header(name: String): String? = headers[name]
}

/**
 * One reply: [parts] are written in order with [pauseMillis] between them (so streamed progress arrives
 * over time); [trailers] follow the body on HTTP/2; [webSocket] turns an HTTP/1.1 upgrade request into a
 * WebSocket served by that listener.
 */
class Reply(
    val code: Int = 200,
    val headers: Headers = Headers.Builder().build(),
    val parts: List<ByteArray> = emptyList(),
    val trailers: Headers = Headers.Builder().build(),
    val pauseMillis: Long = 0,
    val webSocket: WebSocketListener? = null,
)

internal class LoopbackServer(private val http2: Boolean, private val handler: (Call) -> Reply) {
    /**
     * Unlike the backend it stands for, this listens on the loopback address only, on a port the
     * system picks, so url is known only once this object exists.
     */
    private val serverSocket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private val sockets = mutableSetOf<Socket>()
    @Volatile private var closed = false

    val url: HttpUrl = "http://127.0.0.1:${serverSocket.localPort}/".toHttpUrl()

    fun start() {
        thread(isDaemon = true, name = "standin-accept-${serverSocket.localPort}") {
            while (!closed) {
                val socket = try { serverSocket.accept() } catch (e: IOException) { break }
                synchronized(sockets) { sockets += socket }
                thread(isDaemon = true, name = "standin-conn-${socket.port}") {
                    // The HTTP/2 listener answers HTTP/1.1 too: a connection that opens with the HTTP/2 preface is HTTP/2.
                    val source = socket.source().buffer()
                    var h2 = false
                    try {
                        h2 = http2 && source.rangeEquals(0, PREFACE)
                        if (h2) serveHttp2(socket, source) else serveHttp1(socket, source)
                    } catch (e: IOException) {
                        socket.close()
                    } finally {
                        if (!h2) synchronized(sockets) { sockets -= socket }
                    }
                }
            }
        }
    }

    private companion object {
        val PREFACE = "PRI * HTTP/2.0\r\n".encodeUtf8()
    }

    fun shutdown() {
        closed = true
        serverSocket.close()
        synchronized(sockets) { sockets.forEach { it.close() }; sockets.clear() }
    }

    private fun serveHttp2(socket: Socket, source: BufferedSource) {
        val connection = Http2Connection.Builder(false, TaskRunner.INSTANCE)
            .socket(socket, "standin", source, socket.sink().buffer())
            .listener(object : Http2Connection.Listener() {
                override fun onStream(stream: Http2Stream) = serveStream(stream)
            })
            .build()
        connection.start()
    }

    private fun serveStream(stream: Http2Stream) {
        val headers = stream.takeHeaders()
        val source = stream.getSource().buffer()
        val body = Buffer()
        if (headers["content-type"]?.startsWith("application/grpc") == true) {
            // One message is all a unary or server-streaming call sends; don't wait for the stream to end.
            if (source.request(5)) {
                val prefix = source.readByteString(5)
                val length = Buffer().write(prefix.substring(1)).readInt().toLong()
                body.write(prefix)
                source.readFully(body, length)
            }
        } else {
            source.readAll(body)
        }
        val reply = handler(Call(headers[":method"].orEmpty(), headers[":path"].orEmpty(), headers, body))
        val out = mutableListOf(Header(Header.RESPONSE_STATUS, reply.code.toString()))
        for ((name, value) in reply.headers) out += Header(name.lowercase(), value)
        val finished = reply.parts.isEmpty() && reply.trailers.size == 0
        stream.writeHeaders(out, finished, true)
        if (finished) return
        if (reply.trailers.size > 0) stream.enqueueTrailers(reply.trailers)
        val sink = stream.getSink().buffer()
        reply.parts.forEachIndexed { i, part ->
            if (i > 0 && reply.pauseMillis > 0) Thread.sleep(reply.pauseMillis)
            sink.write(part)
            sink.flush()
        }
        sink.close()
    }

    private fun serveHttp1(socket: Socket, source: BufferedSource) {
        val sink = socket.sink().buffer()
        while (true) {
            val requestLine = source.readUtf8Line() ?: return
            if (requestLine.isEmpty()) continue
            val (method, path) = requestLine.split(' ').let { it[0] to it.getOrElse(1) { "/" } }
            val headers = Headers.Builder()
            while (true) {
                val line = source.readUtf8LineStrict()
                if (line.isEmpty()) break
                headers.addUnsafeNonAscii(line.substringBefore(':').trim(), line.substringAfter(':').trim())
            }
            val requestHeaders = headers.build()
            val body = Buffer()
            val length = requestHeaders["Content-Length"]?.toLongOrNull()
            if (length != null) {
                source.readFully(body, length)
            } else if (requestHeaders["Transfer-Encoding"].equals("chunked", ignoreCase = true)) {
                while (true) {
                    val size = source.readUtf8LineStrict().substringBefore(';').trim().toLong(16)
                    if (size == 0L) { source.readUtf8LineStrict(); break }
                    source.readFully(body, size)
                    source.readUtf8LineStrict()
                }
            }
            val reply = handler(Call(method, path, requestHeaders, body))
            val listener = reply.webSocket
            // The switch rests on the Upgrade header alone: unlike a standard WebSocket server,
            // this sends the 101 without checking the Sec-WebSocket-Version or Connection header.
            if (listener != null && requestHeaders["Upgrade"].equals("websocket", ignoreCase = true)) {
                upgrade(socket, source, sink, path, requestHeaders, listener)
                return
            }
            // Unlike the HTTP/2 path, an HTTP/1.1 reply joins all parts into one body sent with
            // Content-Length, so pauseMillis and trailers go unused here and streamed progress
            // arrives all at once.
            val payload = Buffer().also { b -> reply.parts.forEach { b.write(it) } }
            // The reason phrase is only OK or Error, chosen by whether the code is below 400, not
            // the standard phrase for each code.
            sink.writeUtf8("HTTP/1.1 ${reply.code} ${if (reply.code < 400) "OK" else "Error"}\r\n")
            for ((name, value) in reply.headers) sink.writeUtf8("$name: $value\r\n")
            sink.writeUtf8("Content-Length: ${payload.size}\r\n\r\n")
            sink.writeAll(payload)
            sink.flush()
        }
    }

    private fun upgrade(
        socket: Socket, source: BufferedSource, sink: BufferedSink, path: String, headers: Headers, listener: WebSocketListener,
    ) {
        val key = headers["Sec-WebSocket-Key"].orEmpty()
        val accept = (key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").encodeUtf8().sha1().base64()
        sink.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nConnection: Upgrade\r\nUpgrade: websocket\r\n")
        sink.writeUtf8("Sec-WebSocket-Accept: $accept\r\n\r\n")
        sink.flush()
        val request = Request.Builder().url(url.resolve(path) ?: url).build()
        val webSocket = RealWebSocket(TaskRunner.INSTANCE, request, listener, SecureRandom(), 0, WebSocketExtensions(),
            RealWebSocket.DEFAULT_MINIMUM_DEFLATE_SIZE)
        val streams = object : RealWebSocket.Streams(false, source, sink) {
            override fun close() = socket.close()
        }
        webSocket.initReaderAndWriter("standin-ws", streams)
        listener.onOpen(webSocket, Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(101)
            .message("Switching Protocols").build())
        webSocket.loopReader()
    }
}
