package remote

import app.media.GrokMediaPostDataSource
import images.ImageRequestQueue
import javax.inject.Provider

/** What the like repository builds its liked-posts paging source from. */
class MediaLikeDependenciesHolder(val factory: Factory) {

    /** The providers of the API data source and of the container cache the pages go to. */
    class Factory(
        val apiProvider: Provider<GrokMediaPostDataSource>,
        val cacheProvider: Provider<ImageRequestQueue>,
    )
}
