// Stands in for a merged lambda class of datastore-preferences under its renamed name (kind 0: the store's path).
package F6

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/**
 * Kind 0: the path of the preferences file that [produceFile] gives, as PreferenceDataStoreFactory
 * checks it (the file must end in "preferences_pb"); the other kinds are not in the tree.
 */
class e_2(private val kind: Int, private val produceFile: () -> Any?) : () -> Path {
    override fun invoke(): Path {
        require(kind == 0) { "Unknown kind $kind" }
        val file = produceFile() as File
        check(file.extension == "preferences_pb") {
            "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
        }
        return file.absoluteFile.toOkioPath()
    }
}
