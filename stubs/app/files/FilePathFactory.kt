// Hands okio's File-to-Path conversion on to the public okio API.
package app.files

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object FilePathFactory {
    @JvmStatic
    fun fromFile(file: File): Path = file.toOkioPath()
}
