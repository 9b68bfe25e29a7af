// Stand-in for the backend's gRPC framing: reads request messages and writes length-prefixed replies.
package apiserver

import com.squareup.wire.ProtoAdapter
import okhttp3.Headers.Companion.headersOf
import okio.Buffer
import okio.GzipSource
import okio.buffer

/** A gRPC failure that the stand-in sends back as grpc-status and grpc-message. */
class GrpcFailure(val status: Int, message: String) : Exception(message)

internal object GrpcFrames {
    const val NOT_FOUND = 5
    const val INVALID_ARGUMENT = 3
    const val UNIMPLEMENTED = 12

    private val headers = headersOf("content-type", "application/grpc", "grpc-encoding", "identity")

    /** Splits a request body into its messages; a frame with the compressed flag is gunzipped. */
    fun readMessages(body: Buffer): List<ByteArray> {
        val messages = mutableListOf<ByteArray>()
        while (body.size >= 5) {
            val compressed = body.readByte().toInt() != 0
            val length = body.readInt().toLong()
            val frame = Buffer()
            frame.write(body, length)
            messages += if (compressed) GzipSource(frame).buffer().readByteArray() else frame.readByteArray()
        }
        return messages
    }

    /** The one request message of a unary or server-streaming call, decoded with [adapter]. */
    fun <T> request(body: Buffer, adapter: ProtoAdapter<T>): T {
        val messages = readMessages(body)
        if (messages.isEmpty()) throw GrpcFailure(INVALID_ARGUMENT, "no request message")
        return adapter.decode(messages.first())
    }

    /** One message with its 5-byte prefix (not compressed, length). */
    fun <T> frame(adapter: ProtoAdapter<T>, message: T): ByteArray = raw(adapter.encode(message))

    fun raw(bytes: ByteArray): ByteArray = Buffer().writeByte(0).writeInt(bytes.size).write(bytes).readByteArray()

    /** A successful reply carrying [frames], ended by trailers with status 0. */
    fun ok(frames: List<ByteArray>, pauseMillis: Long = 0): Reply =
        Reply(headers = headers, parts = frames, trailers = headersOf("grpc-status", "0"), pauseMillis = pauseMillis)

    fun <T> unary(adapter: ProtoAdapter<T>, message: T): Reply = ok(listOf(frame(adapter, message)))

    /** A failure as gRPC's trailers-only reply: the status goes with the headers, which end the stream. */
    fun failure(status: Int, message: String): Reply = Reply(
        headers = headers.newBuilder().add("grpc-status", status.toString()).add("grpc-message", message).build(),
    )
}
