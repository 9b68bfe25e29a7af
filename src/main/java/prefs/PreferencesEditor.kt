package prefs

import android.content.SharedPreferences

/** Writes string values into preferences; [commit] stores them all at once. */
class PreferencesEditor(private val editor: SharedPreferences.Editor) {
    operator fun set(key: String, value: String) {
        editor.putString(key, value)
    }

    fun commit() {
        editor.apply()
    }
}
