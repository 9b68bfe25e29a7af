package drafts

import kotlinx.coroutines.CoroutineScope

/** Keeps the text of unsent messages and the settings that the media screens change. */
interface DraftStore {
    /** The scope the store's saves run in. */
    val scope: CoroutineScope

    /** Saves [value]. */
    suspend fun save(value: Any?)
}
