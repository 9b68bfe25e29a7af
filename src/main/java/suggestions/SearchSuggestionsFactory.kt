package suggestions

import javax.inject.Provider
import platform.Analytics
import platform.FeatureFlagClient
import kotlin.coroutines.CoroutineContext

/** Builds the search suggestions component from the providers the screen graph hands it. */
class SearchSuggestionsFactory(val providers: Providers) {

    class Providers(
        val contextProvider: Provider<CoroutineContext>,
        val sourceProvider: Provider<SuggestionsSource>,
        val analyticsProvider: Provider<Analytics>,
        val featureFlagsProvider: Provider<FeatureFlagClient>,
    )
}
