package highlights

import highlightsdata.HighlightsStore
import javax.inject.Provider
import platform.FeatureFlagClient
import kotlin.coroutines.CoroutineContext

/** What the highlights list of the search screen is built from. */
class HighlightsDependencies(val providers: Providers) {

    class Providers(
        val storeProvider: Provider<HighlightsStore>,
        val featureFlagsProvider: Provider<FeatureFlagClient>,
        val contextProvider: Provider<CoroutineContext>,
    )
}
