package app.screen

import com.squareup.wire.GrpcClient
import dagger.internal.DoubleCheck
import highlights.HighlightsStories
import kotlinx.coroutines.Dispatchers
import suggestions.TypeaheadRepository

/**
 * Binds the repositories of the drawer's tasks page and of the chat backdrop, on the graph's gRPC client:
 * the tasks, the typeahead suggestions and the highlights stories (the backdrop repository).
 */
object PagesBindings {
    fun bind(repositories: RepositoryComponent) {
        val grpc = { repositories.grpcService.get() as GrpcClient }
        repositories.tasksRepository.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> {
            app.tasks.TasksRepository(grpc, Dispatchers.IO)
        }))
        repositories.typeaheadRepo.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> {
            TypeaheadRepository(grpc, Dispatchers.IO)
        }))
        repositories.backdropRepository.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> {
            HighlightsStories(grpc, Dispatchers.IO)
        }))
    }
}
