package publicfeed

import app.screen.RepositoryComponent
import dagger.internal.DoubleCheck
import feed.RepositoryProvider

/** The public feed of the repository graph. */
object PublicFeedBindings {
    /**
     * Binds the graph's public feed provider: the public feed repository over the public feed's paging source (the
     * v2 media-post service, the media data store), loading in the app's scope on the computation context.
     */
    fun bind(graph: RepositoryComponent) {
        val params = PublicFeedParams(graph.imagineMediaNetworkServiceV2, graph.mediaDataStore, 1)
        graph.publicFeedProvider.setDelegatedProvider(DoubleCheck.provider(
            RepositoryProvider(cf.b_2.a(PublicFeedDataSourceFactory(params)), graph.coroutineScope, graph.appComponent.computationContext)
        ))
    }
}
