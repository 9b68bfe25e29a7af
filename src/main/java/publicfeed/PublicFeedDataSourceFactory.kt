package publicfeed

import app.media.GrokMediaPostDataSource
import app.media.MediaPagingSource
import javax.inject.Provider
import mediastore.ImageRequestQueue

/** Builds the public feed data source from the dependencies the screen graph hands it. */
class PublicFeedDataSourceFactory(val params: PublicFeedParams) {
    /**
     * The feed's paging source over the params' media-post service, its posts' containers kept in the params' media
     * data store: [MediaPagingSource]'s public mode (`public_feed_media_posts`), or its liked posts for kind 0.
     */
    fun create(): MediaPagingSource {
        val service = (params.networkService as Provider<*>).get() as GrokMediaPostDataSource
        val store = (params.mediaDataStore as Provider<*>).get() as ImageRequestQueue
        return if (params.kind == 0) MediaPagingSource(service, store) else MediaPagingSource(service, PAGE_SIZE, store)
    }

    private companion object {
        /** The posts of one page, as many as the liked posts' pages hold. */
        const val PAGE_SIZE = 20
    }
}
