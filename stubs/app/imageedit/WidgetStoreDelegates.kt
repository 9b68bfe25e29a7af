// Stands in for the delegated-property table of Glance's widget manager (its data store property).
package app.imageedit

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.reflect.KProperty

/** The widget manager's store, read through its delegate. */
val Context.widgetManagerStore: DataStore<Preferences> by ImageEditInFocus.storeDelegate

object WidgetStoreDelegates {
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(Context::widgetManagerStore)
}
