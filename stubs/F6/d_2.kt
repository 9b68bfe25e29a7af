// Stands in for datastore-preferences' PreferenceDataStore (internal there) under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package F6

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.Preferences

/** A preferences data store over [delegate]; the library's own wrapper does the work. */
class d_2(delegate: DataStore<Preferences>) : DataStore<Preferences> by PreferenceDataStore(delegate)
