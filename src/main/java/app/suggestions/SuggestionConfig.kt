package app.suggestions

/** How suggestions are shown; the default when none is provided. */
class SuggestionConfig
