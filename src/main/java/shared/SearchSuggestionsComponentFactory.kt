package shared

import javax.inject.Provider
import suggestions.SearchSuggestionsFactory

/**
 * Builds the search suggestions from the dependencies the screen graph hands it: the main context (first),
 * the typeahead repository (second), the feature flags (third) and the analytics (fourth).
 */
class SearchSuggestionsComponentFactory(val dependencies: FeatureDependencies) {
    /** The suggestions' factory as the search screen reads it, over these providers. */
    @Suppress("UNCHECKED_CAST")
    fun factory(): SearchSuggestionsFactory = with(dependencies) {
        SearchSuggestionsFactory(SearchSuggestionsFactory.Providers(
            first as Provider<kotlin.coroutines.CoroutineContext>,
            second as Provider<suggestions.SuggestionsSource>,
            fourth as Provider<platform.Analytics>,
            third as Provider<platform.FeatureFlagClient>,
        ))
    }
}
