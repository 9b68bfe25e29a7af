// Stands in for okio's FileSystem companion under its renamed name: the system file system.
package ji

import okio.FileSystem

object q {
    /** FileSystem.SYSTEM. */
    @JvmField
    val x: FileSystem = FileSystem.SYSTEM
}
