package app.storage

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

/** Where the app's data stores live. */
object StorageFiles {
    /** The file of the data store called [name]. */
    @JvmStatic
    fun dataStoreFile(context: Context, name: String): File = context.dataStoreFile(name)
}
