package shared

/** Builds the search suggestions from the dependencies the screen graph hands it. */
class SearchSuggestionsComponentFactory(val dependencies: FeatureDependencies)
