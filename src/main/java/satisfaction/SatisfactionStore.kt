package satisfaction

import android.content.Context
import org.json.JSONObject

/** What the satisfaction prompt keeps across runs: how many sessions have started, and each survey's answers. */
class SatisfactionStore(context: Context) {
    private val preferences = context.getSharedPreferences("satisfaction_prompt", Context.MODE_PRIVATE)

    /** Counts a new session; returns the count with it. */
    fun countSession(): Int {
        val sessions = preferences.getInt(SESSIONS, 0) + 1
        preferences.edit().putInt(SESSIONS, sessions).apply()
        return sessions
    }

    /** The answers recorded for the survey [surveyName] (value or text by element id), or null while it has none. */
    fun answers(surveyName: String): Map<String, String>? {
        val json = preferences.getString(ANSWER + surveyName, null) ?: return null
        val answers = JSONObject(json)
        return answers.keys().asSequence().associateWith { answers.getString(it) }
    }

    /** Records [answers] to the survey [surveyName]. */
    fun record(surveyName: String, answers: Map<String, String>) {
        preferences.edit().putString(ANSWER + surveyName, JSONObject(answers).toString()).apply()
    }

    private companion object {
        const val SESSIONS = "sessions"
        const val ANSWER = "answer."
    }
}
