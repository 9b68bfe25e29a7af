/*
 * Caches a Preferences DataStore per file name in a map held by the companion, so every factory
 * instance hands back the same store for a name.
 */
package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.concurrent.ConcurrentHashMap

/** Opens the app's preference stores by name; each file is opened once per process. */
class UserPreferencesDataStoreFactory(private val context: Context) {
    fun create(name: String): DataStore<Preferences> = stores.getOrPut(name) {
        // The application context keeps the cached store from holding on to an activity.
        PreferenceDataStoreFactory.create { context.applicationContext.preferencesDataStoreFile(name) }
    }

    private companion object {
        val stores = ConcurrentHashMap<String, DataStore<Preferences>>()
    }
}
