// Stands in for coil-gif's frame-delay rewriting source (not served) under a renamed name.
package app.decode.buffers

import okio.Buffer
import okio.BufferedSource
import okio.ByteString.Companion.decodeHex
import okio.ForwardingSource

/**
 * Reads a GIF from [upstream] and rewrites each frame delay below 2 hundredths of a second to 10,
 * as browsers do, so that such GIFs don't play too fast.
 */
class BufferedSourceWrapper(private val upstream: BufferedSource) : ForwardingSource(upstream) {
    private val pending = Buffer()

    override fun read(sink: Buffer, byteCount: Long): Long {
        fill(byteCount)
        if (pending.size == 0L) return if (byteCount == 0L) 0L else -1L
        var written = 0L
        while (written < byteCount) {
            val index = pending.indexOf(GRAPHIC_CONTROL_MARKER)
            if (index == -1L) break
            // Marker, packed fields byte, then the delay as a little-endian short.
            written += move(sink, index + GRAPHIC_CONTROL_MARKER.size + 1)
            if (!fill(2)) break
            val delay = (pending[0].toInt() and 0xff) or ((pending[1].toInt() and 0xff) shl 8)
            if (delay < MINIMUM_DELAY) {
                pending.skip(2)
                sink.writeShortLe(DEFAULT_DELAY)
                written += 2
            }
        }
        if (written < byteCount) written += move(sink, byteCount - written)
        return if (written == 0L) -1L else written
    }

    private fun fill(count: Long): Boolean {
        while (pending.size < count) {
            if (upstream.read(pending, SEGMENT) == -1L) return false
        }
        return true
    }

    private fun move(sink: Buffer, count: Long): Long = pending.read(sink, count).coerceAtLeast(0L)

    private companion object {
        val GRAPHIC_CONTROL_MARKER = "21f904".decodeHex()
        const val MINIMUM_DELAY = 2
        const val DEFAULT_DELAY = 10
        const val SEGMENT = 8192L
    }
}
