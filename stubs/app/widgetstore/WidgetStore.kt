// Hands Glance's widget manager store (a preferences DataStore) on to the real DataStore type.
package app.widgetstore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

typealias WidgetStore = DataStore<Preferences>
