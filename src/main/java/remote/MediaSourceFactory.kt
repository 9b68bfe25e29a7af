package remote

import app.media.MediaPostNetworkSource
import images.ImageRequestQueue
import javax.inject.Provider

/** What the liked-media repository builds its remote liked-posts source from. */
class MediaSourceFactory(val providers: Providers) {

    /** The providers of the network source and of the container store the liked posts go to. */
    class Providers(
        val networkDataSource: Provider<MediaPostNetworkSource>,
        val postDataStore: Provider<ImageRequestQueue>,
    )
}
