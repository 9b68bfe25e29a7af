// The files of the app's data stores.
package storage

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

object Stores {
    /** The file of the data store called [name]. */
    @JvmStatic
    fun open(context: Context, name: String): File = context.dataStoreFile(name)
}
