package suggestions

/** Where the search suggestions come from. */
interface SuggestionsSource
