// Hands okio's zip file system opener on to the public okio API.
package app.resources

import okio.FileSystem
import okio.Path
import okio.openZip

object ZipFiles {
    /** The zip file at [zipPath] as a file system. okio's public opener keeps every entry; [keep] is not applied. */
    @JvmStatic
    fun open(zipPath: Path, fileSystem: FileSystem, keep: Any?): FileSystem = fileSystem.openZip(zipPath)
}
