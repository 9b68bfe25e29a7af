package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

private val Context.appPreferences: DataStore<Preferences> by preferencesDataStore("app_preferences")

/** The app's boolean preferences (media settings such as HD video), kept in a preferences DataStore. */
class PreferenceStore(private val dataStore: DataStore<Preferences>) {
    constructor(context: Context) : this(context.applicationContext.appPreferences)

    /** The value stored under [key], or [default] while none is stored; emits again on each change. */
    fun observeBoolean(key: String, default: Boolean): Flow<Boolean> =
        dataStore.data.map { it[booleanPreferencesKey(key)] ?: default }.distinctUntilChanged()

    /** Stores [value] under [key]. */
    suspend fun putBoolean(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }
}
