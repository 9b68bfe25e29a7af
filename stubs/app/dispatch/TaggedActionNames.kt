// Stands in for okio's, coil's and Compose runtime's renamed members (rangeEquals, buffer, size, exhausted; ImageSource.source and metadata; MutableState's compiled getter and setter) that TaggedAction calls.
package app.dispatch

import coil3.decode.ImageSource
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/** rangeEquals(offset, bytes) */
fun BufferedSource.n(offset: Long, bytes: ByteString): Boolean = rangeEquals(offset, bytes)

/** The source's buffer. */
fun BufferedSource.b(): Buffer = buffer

/** The number of bytes in the buffer. */
val Buffer.Y: Long get() = size

/** exhausted() */
fun Buffer.u(): Boolean = exhausted()

/** The image's bytes as a buffered source. */
fun ImageSource.bufferedSource(): BufferedSource = source()

/** The image's metadata (asset, content, resource), if any. */
fun ImageSource.metadata(): ImageSource.Metadata? = metadata

/** The state's value (the getter's compiled name). */
fun <T> androidx.compose.runtime.MutableState<T>.getValue(): T = value

/** Writes the state's value (the setter's compiled name). */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(newValue: T) {
    value = newValue
}
