package chatbackdrop

import app.chat.SearchDependencies
import app.search.SearchComponent
import auth.SearchRepository
import backdrop.BackdropSuggestionsFactory
import callbacks.HighlightsNavigator
import com.arkivanov.decompose.ComponentContext
import com.google.firebase.messaging.t_2
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow
import params.ParamHolder
import routing.SearchNavigator
import shared.SearchSuggestionsComponentFactory

/**
 * Builds the chat backdrop (the search screen: its suggestions and highlights) from the dependencies the
 * screen graph hands it: the auth service (first), the credentials (second), the main context (third), the
 * search suggestions factory (fourth) and the backdrop's highlights factory (fifth).
 */
class ChatBackdropComponentFactory(val holder: ParamHolder) {
    /** The backdrop in [componentContext]; a chosen suggestion goes to [navigator], a tapped story to [highlights]. */
    fun create(componentContext: ComponentContext, navigator: SearchNavigator, highlights: HighlightsNavigator): SearchComponent {
        val suggestions = (holder.fourth as cf.b_2<*>).a as SearchSuggestionsComponentFactory
        val backdrop = (holder.fifth as cf.b_2<*>).a as BackdropSuggestionsFactory
        val credentials = (holder.second as Provider<*>).get() as p0.CredentialsRepository
        return SearchComponent(
            componentContext,
            SearchDependencies(null),
            t_2(0, navigator, highlights),
            (holder.third as Provider<*>).get() as CoroutineContext,
            (holder.first as Provider<*>).get() as SearchRepository,
            object : auth.CredentialsRepository {
                override val state: StateFlow<Any?> = credentials.state
            },
            suggestions.factory(),
            backdrop.dependencies(suggestions.dependencies.third as Provider<*>),
        )
    }
}
