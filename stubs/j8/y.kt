// Stands in for coil's ImageSource factory (a buffered source on a file system) under its renamed name.
package j8

import coil3.decode.ImageSource
import okio.BufferedSource
import okio.FileSystem

/** An image source over [source] on [fileSystem], keeping [metadata]. */
fun y(source: BufferedSource, fileSystem: FileSystem, metadata: ImageSource.Metadata?): ImageSource =
    ImageSource(source, fileSystem, metadata)
