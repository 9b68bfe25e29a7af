package actions

import routing.SearchNavigator

/** The navigation actions of the search suggestions; [kind] tells which screen set they serve. */
class SuggestionsActions(val navigator: SearchNavigator, val kind: Int) {
    /** A suggestion was chosen: it is asked. */
    fun onSuggestionClicked(query: String) = navigator.openQuery(query)
}
