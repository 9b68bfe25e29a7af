package backdrop

import highlights.HighlightsDependencies
import history.TripleParams
import javax.inject.Provider

/**
 * Builds the backdrop's highlights from the dependencies the screen graph hands it: the backdrop repository
 * (first, the highlights stories), the analytics (second) and the main context (third).
 */
class BackdropSuggestionsFactory(val params: TripleParams) {
    /** The highlights list's dependencies as the search screen reads them; its feature flags are [featureFlags]. */
    @Suppress("UNCHECKED_CAST")
    fun dependencies(featureFlags: Provider<*>): HighlightsDependencies = HighlightsDependencies(HighlightsDependencies.Providers(
        params.first as Provider<highlightsdata.HighlightsStore>,
        featureFlags as Provider<platform.FeatureFlagClient>,
        params.third as Provider<kotlin.coroutines.CoroutineContext>,
    ))
}
