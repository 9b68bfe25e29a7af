package home

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.content.PromptRequest
import app.imagefeed.ImagineFeedComponent

private val Context.imaginePrompts: DataStore<Preferences> by preferencesDataStore("imagine_prompts")

/**
 * The imagine feed's store of the last prompt sent ([ImagineFeedComponent.forwardPrompt]): the prompt, what its
 * request came from and whether it replaces the items shown, kept in a preferences DataStore of [context].
 */
internal class ImaginePromptStore(context: Context) : ImagineFeedComponent.PromptStore {
    private val dataStore = context.applicationContext.imaginePrompts

    override suspend fun save(prompt: String, request: PromptRequest) {
        dataStore.edit {
            it[stringPreferencesKey("last_prompt")] = prompt
            it[stringPreferencesKey("last_prompt_source")] = request.source.toString()
            it[booleanPreferencesKey("last_prompt_replace")] = request.replace
        }
    }
}
