package preferences

import android.content.Context
import android.content.SharedPreferences

/** The voice settings that outlive a session (the chosen voice, personality and speed, as JSON). */
class VoicePreferences(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("voice_preferences", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
