// Stands in for okio's ResourceFileSystem (internal to okio): the class loader whose roots are listed, and the system file system.
package app.resources

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

class ResourceStore(val classLoader: ClassLoader, val systemStore: FileSystem) {
    companion object {
        /** The root of every listed file system. */
        @JvmField
        val rootPath: Path = "/".toPath()
    }
}
