/*
 * Drives SearchComponent's start step with hand-built fakes that all record into one shared list,
 * so the assertions check both which calls happen and their order. The repository fake records
 * prepare and the token it is asked to observe, and emits a single refreshed credential. The
 * credentials fake records each credential it stores and exposes a mutable state. The first start
 * runs with a signed-in state; the second runs after that state is set to null and expects no
 * calls at all.
 */
package app.search

import analytics.Analytics
import app.chat.SearchDependencies
import app.flags.FeatureFlagClient
import auth.AuthCredentials
import auth.CredentialsRepository
import auth.SearchRepository
import callbacks.HighlightsNavigator
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.google.firebase.messaging.t_2
import highlights.HighlightsDependencies
import highlightsdata.HighlightsStore
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import requirements.ActionRequirementUiState
import routing.SearchNavigator
import storage.CredentialsStore
import suggestions.SearchSuggestionsFactory
import suggestions.SuggestionsSource

/** Starting the search screen prepares the requirement check, then stores the credentials it hands back. */
class SearchComponentTest {
    /**
     * Creds carries only a token, so the fakes can cast to it and record which credential passed
     * through them; any other AuthCredentials would fail those casts with ClassCastException.
     */
    private class Creds(val token: String) : AuthCredentials

    @Test
    fun startStoresRefreshedCredentialsOnlyWhenSignedIn() = runBlocking {
        val calls = mutableListOf<String>()
        val repository = object : SearchRepository, ActionRequirementUiState {
            override val context: CoroutineContext = Dispatchers.Default
            override suspend fun prepare() { calls += "prepare" }
            override suspend fun observeCredentials(credentials: AuthCredentials): Flow<AuthCredentials> {
                calls += "observe " + (credentials as Creds).token
                // flowOf emits once and completes, so exactly one store entry is expected per
                // start.
                return flowOf(Creds("refreshed"))
            }
        }
        // Typed Any? so the second half can set it to null; the credentials fake exposes this same
        // flow as its state.
        val state = MutableStateFlow<Any?>(Creds("signed-in"))
        val credentials = object : CredentialsRepository, CredentialsStore {
            override val state = state
            override suspend fun storeCredential(credentials: AuthCredentials) {
                calls += "store " + (credentials as Creds).token
            }
        }
        val flags = FeatureFlagClient()
        val suggestions = SearchSuggestionsFactory(SearchSuggestionsFactory.Providers(
            Provider { Dispatchers.Default }, Provider { object : SuggestionsSource { override suspend fun suggestions(query: String) = emptyList<String>() } }, Provider { Analytics() },
            Provider { flags },
        ))
        val highlights = HighlightsDependencies(HighlightsDependencies.Providers(
            Provider { object : HighlightsStore { override suspend fun stories() = emptyList<highlights.ChangeEvent>() } }, Provider { flags }, Provider { Dispatchers.Default },
        ))
        val navigators = t_2(0, object : SearchNavigator { override fun openQuery(query: String) {} },
            object : HighlightsNavigator { override fun openStory(story: highlights.ChangeEvent) {} })
        val component = SearchComponent(DefaultComponentContext(LifecycleRegistry()), SearchDependencies(null),
            navigators, Dispatchers.Default, repository, credentials, suggestions, highlights)

        // The assertion follows straight after, so it passes only if every recorded call has
        // happened by the time invoke returns.
        SearchStartLambda(component).invoke(this)
        assertEquals(listOf("prepare", "observe signed-in", "store refreshed"), calls)

        calls.clear()
        // With the state null, the expected empty list means not even prepare is recorded.
        state.value = null
        SearchStartLambda(component).invoke(this)
        assertEquals(emptyList<String>(), calls)
    }
}
