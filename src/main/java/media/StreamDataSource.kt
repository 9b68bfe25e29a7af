/*
 * Adapts a y handle to Android's MediaDataSource by passing close, size and positioned reads to
 * source, with readAt first checking the Y flag under the E0 lock.
 */
package media

import android.media.MediaDataSource
import ji.y
import ji.*
import java.io.IOException
import kotlin.concurrent.withLock

class StreamDataSource(
    val source: y) : MediaDataSource() {

    override fun close() {
      source.close()
    }

    @Throws(IOException::class)
    override fun getSize(): Long {
        return source.h()
    }

    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        // Refuse reads once the underlying handle has been closed
        source.E0.withLock {
            // check throws IllegalStateException with message closed when Y is true, so no read
            // reaches a.
            check(!source.Y) { "closed" }
        }
        return source.a(position, buffer, offset, size)
    }
}
