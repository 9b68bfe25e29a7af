package app.imagine.suggestions

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the prompt suggestions of the imagine screen. [suppressNext] is a one-shot flag: set, the
 * next refresh request is skipped (and the flag cleared); refreshes run in [scope].
 */
interface SuggestionController {
    val suppressNext: AtomicBoolean
    val scope: CoroutineScope

    suspend fun refreshSuggestions()
}
