package suggestions

import actions.SuggestionsActions
import app.chat.SearchDependencies
import component.ComponentContext
import platform.Analytics
import platform.FeatureFlagClient
import kotlin.coroutines.CoroutineContext

/** The search suggestions child of the search screen, on its own child context. */
class SessionBody(
    componentContext: ComponentContext,
    val dependencies: SearchDependencies,
    val actions: SuggestionsActions,
    val context: CoroutineContext,
    val source: SuggestionsSource,
    val analytics: Analytics,
    val featureFlags: FeatureFlagClient,
) : ComponentContext by componentContext
