// Stands in for Glance's GlanceAppWidgetManager, whose data store holder is internal to Glance.
package app.imageedit

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

class ImageEditInFocus(val context: Context) {
    companion object {
        /** Guards [cachedStore]: only one store is opened per process. */
        @JvmField
        val lock = Any()

        @JvmField
        var cachedStore: DataStore<Preferences>? = null

        /** The widget manager's preferences store, named as Glance names it. */
        @JvmField
        val storeDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> =
            preferencesDataStore("GlanceAppWidgetManager")
    }
}
