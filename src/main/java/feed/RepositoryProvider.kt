package feed

import di.MediaLogger
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import media.like.LikeRepository
import mediastore.ImageRequestQueue
import publicfeed.PublicFeedDataSourceFactory

/**
 * A repository built from three dependencies, once, when first asked for; as a provider it provides that repository.
 * From a public feed data source factory, the app's scope and a context: the [PublicFeedRepository]. From a scope and
 * the media data store, or a scope, the video repository and the like repository (whose containers are the store's):
 * the [MediaPostRepository].
 */
class RepositoryProvider(val first: Any?, val second: Any?, val third: Any?) : MediaLogger {
    private val repository: Any by lazy {
        val source = (first as? Provider<*>)?.get()
        if (source is PublicFeedDataSourceFactory) {
            PublicFeedRepository(source.create(), (second as Provider<*>).get() as CoroutineScope, (third as Provider<*>).get() as CoroutineContext)
        } else {
            MediaPostRepository {
                when (val store = (third as Provider<*>).get()) {
                    is LikeRepository -> store.cache
                    else -> store as ImageRequestQueue
                }
            }
        }
    }

    override fun get(): Any = repository
}
