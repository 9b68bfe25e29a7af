/*
 * Builds the search screen's two child components while it is constructed, each from a named child
 * context, a navigator taken from dependencies and objects pulled from provider getters, then
 * subscribes a lifecycle callback to the parent lifecycle. loadSuggestions reads the current
 * credentials, prepares the repository and observes those credentials on the repository's own
 * coroutine context, then stores each updated credential that comes back.
 */
package app.search

import actions.SuggestionsActions
import auth.AuthCredentials
import auth.CredentialsRepository
import auth.SearchRepository
import callbacks.HighlightsNavigator
import callbacks.LifecycleCallback
import children.ChildContexts
import com.google.firebase.messaging.t_2
import component.ComponentContext
import app.compose.util.ComposeHelpers
import events.HighlightsActions
import flows.ResultConverter
import highlights.HighlightsDependencies
import app.highlights.HighlightsListComponent
import highlightsdata.HighlightsStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import platform.Analytics
import platform.FeatureFlagClient
import requirements.ActionRequirementUiState
import routing.SearchNavigator
import scopes.LifecycleScopes
import storage.CredentialsStore
import app.chat.SearchDependencies
import suggestions.SearchSuggestionsFactory
import suggestions.SessionBody
import suggestions.SuggestionsSource

/**
 * Component for the search screen.
 *
 * Hosts a [SessionBody] child for search suggestions and a [HighlightsListComponent]
 * child, each created with its own child context.
 */
class SearchComponent(
    componentContext: ComponentContext,
    searchDeps: SearchDependencies,
    dependencies: t_2,
    context: CoroutineContext,
    private val repository: SearchRepository,
    private val credentialsRepository: CredentialsRepository,
    suggestionsFactory: SearchSuggestionsFactory,
    highlightsDeps: HighlightsDependencies,
) : ComponentContext by componentContext {
    /**
     * Adding SupervisorJob to the supplied context keeps one failing child coroutine from
     * cancelling the others, and LifecycleScopes binds the scope to this component's lifecycle.
     */
    private val scope: CoroutineScope = LifecycleScopes.lifecycleScope(this, context + SupervisorJob())

    val searchSuggestionsComponent: SessionBody = run {
        // Property initializers run in declaration order, so the suggestions child is created
        // before the highlights child, and both exist before the init block subscribes.
        val childContext = ChildContexts.childContext(this, "searchSuggestionsComponent") as ComponentContext
        val deps = SearchDependencies(searchDeps.config)
        // The cast to SearchNavigator happens at construction, so a value of another type makes
        // the whole component fail to build.
        val actions = SuggestionsActions(dependencies.Y as SearchNavigator, 28)
        val providers = suggestionsFactory.providers
        val suggestionsContext = providers.contextProvider.get()
        val source: SuggestionsSource = providers.sourceProvider.get()
        val analytics: Analytics = providers.analyticsProvider.get()
        val featureFlags: FeatureFlagClient = providers.featureFlagsProvider.get()
        SessionBody(childContext, deps, actions, suggestionsContext, source, analytics, featureFlags)
    }

    val highlightsComponent: HighlightsListComponent = run {
        val childContext = ChildContexts.childContext(this, "highlightsListComponent") as ComponentContext
        val actions = HighlightsActions(dependencies.Z as HighlightsNavigator, 28)
        val providers = highlightsDeps.providers
        val highlightsStore: HighlightsStore = providers.storeProvider.get()
        val featureFlags: FeatureFlagClient = providers.featureFlagsProvider.get()
        val highlightsContext = providers.contextProvider.get()
        HighlightsListComponent(childContext, actions, highlightsStore, featureFlags, highlightsContext)
    }

    init {
        val lifecycle = componentContext.lifecycle
        lifecycle.subscribe(LifecycleCallback(lifecycle, this, 9))
    }

    suspend fun loadSuggestions() {
        // Returns without doing anything when the current state is not AuthCredentials, including
        // when it is null.
        val creds = ComposeHelpers.getCurrentState(credentialsRepository) as? AuthCredentials ?: return
        // A repository that is not an ActionRequirementUiState throws ClassCastException here,
        // before any work is done.
        val store = repository as ActionRequirementUiState
        // prepare finishes before observeCredentials starts, because each withContext call
        // suspends this function until its block returns.
        withContext(store.context) {
            store.prepare()
        }
        val statusResult = withContext(store.context) {
            store.observeCredentials(creds)
        }
        // Each updated credential passed back through ResultConverter.collect is written through
        // the credentials repository, cast to CredentialsStore.
        ResultConverter.collect(statusResult) { updatedCreds ->
            (credentialsRepository as CredentialsStore).storeCredential(updatedCreds)
        }
    }
}
