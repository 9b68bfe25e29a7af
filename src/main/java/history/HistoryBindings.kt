package history

import android.content.Context
import app.screen.RepositoryComponent
import com.squareup.wire.GrpcClient
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import grok_api.ChatClient
import grok_api.MediaClient

/**
 * The history's entries of the repository graph: the history repository over the API's chat service (on the graph's
 * gRPC client), its date formatter, the pinned and the other conversations' controllers and the media controller.
 */
object HistoryBindings {
    fun bind(repositories: RepositoryComponent) = with(repositories) {
        val grpc = { grpcService.get() as GrpcClient }
        bind(historyRepository) { HistoryRepository { grpc().create(ChatClient::class) } }
        bind(historyDateFormatter) { HistoryDateFormatter() }
        bind(pinnedConversationControllerProvider) { ConversationListController(historyRepository.get() as HistoryStore, pinned = true) }
        bind(conversationControllerProvider) { ConversationListController(historyRepository.get() as HistoryStore, pinned = false) }
        bind(mediaControllerProvider) {
            HistoryMediaController(historyRepository.get() as HistoryStore, { grpc().create(MediaClient::class) }, appComponent.context.get() as Context)
        }
    }

    private fun bind(delegate: DelegateFactory<Any>, create: () -> Any) =
        delegate.setDelegatedProvider(DoubleCheck.provider(Provider<Any> { create() }))
}
