package suggestions

import actions.SuggestionsActions
import app.chat.SearchDependencies
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnCreate
import component.ComponentContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import platform.Analytics
import platform.FeatureFlagClient
import kotlin.coroutines.CoroutineContext

/**
 * The search suggestions child of the search screen, on its own child context: the typed [query] and the
 * [suggestions] that [source] gives for it (loaded in [context], the newest query's answer kept; the empty
 * query's when the child is created). A chosen suggestion goes to [actions].
 */
class SessionBody(
    componentContext: ComponentContext,
    val dependencies: SearchDependencies,
    val actions: SuggestionsActions,
    val context: CoroutineContext,
    val source: SuggestionsSource,
    val analytics: Analytics,
    val featureFlags: FeatureFlagClient,
) : ComponentContext by componentContext {
    private val scope = coroutineScope(context)
    private var loading: Job? = null

    private val queryState = MutableStateFlow("")
    val query: StateFlow<String> get() = queryState

    private val suggestionsState = MutableStateFlow<List<String>>(emptyList())
    val suggestions: StateFlow<List<String>> get() = suggestionsState

    init {
        lifecycle.doOnCreate { load("") }
    }

    fun onQueryChanged(query: String) {
        queryState.value = query
        load(query)
    }

    fun onSuggestionClicked(suggestion: String) = actions.onSuggestionClicked(suggestion)

    /** Asks [source] for [query]'s suggestions, dropping an answer still pending; a failed load shows none. */
    private fun load(query: String) {
        loading?.cancel()
        loading = scope.launch {
            suggestionsState.value = try {
                source.suggestions(query.trim())
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
}
