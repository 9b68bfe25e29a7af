/*
 * Adapts loadSuggestions to a suspend function that takes a CoroutineScope; it never uses the
 * scope argument.
 */
package app.search

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [SearchComponent.loadSuggestions] for the given component.
 */
class SearchStartLambda(private val component: SearchComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.loadSuggestions()
    }
}
