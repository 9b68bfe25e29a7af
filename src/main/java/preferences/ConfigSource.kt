package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first

/** The user's stored imagine settings. */
class ConfigSource(private val dataStore: DataStore<Preferences>) {
    suspend fun getInt(key: String, default: Int): Int = dataStore.data.first()[intPreferencesKey(key)] ?: default

    /** Stores the video length, in seconds, that new videos are made with. */
    suspend fun setPreferredVideoDuration(duration: Int) {
        dataStore.edit { it[intPreferencesKey(PREFERRED_VIDEO_DURATION)] = duration }
    }

    companion object {
        const val PREFERRED_VIDEO_DURATION = "imagine_preferred_video_length_duration"
    }
}
