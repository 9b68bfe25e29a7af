// Stands in for coil's ImageSource factory under a renamed name.
package app.decode.sources

import coil3.decode.ImageSource
import okio.BufferedSource
import okio.FileSystem

object ImageSourceFactory {
    /** An image source over [source] on the system file system, keeping [metadata]. */
    fun create(source: BufferedSource, metadata: ImageSource.Metadata?): ImageSource =
        ImageSource(source, FileSystem.SYSTEM, metadata)
}
