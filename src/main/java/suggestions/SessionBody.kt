package suggestions

import actions.SuggestionsActions
import app.chat.SearchDependencies
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnCreate
import component.ComponentContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import platform.Analytics
import platform.FeatureFlagClient
import kotlin.coroutines.CoroutineContext

/**
 * The search suggestions child of the search screen, on its own child context: the typed [query] and the
 * [suggestions] that [source] gives for it (loaded in [context], the newest query's answer kept; the empty
 * query's when the child is created, and the typed query's again each time the list is shown again, so that the
 * server's newest prompts are those it has then). A chosen suggestion goes to [actions].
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
        // Each time the list is shown (a collector comes after none), it is read anew.
        scope.launch {
            suggestionsState.subscriptionCount.map { it > 0 }.distinctUntilChanged().filter { it }.collect { load(queryState.value) }
        }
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
