package imagefeed

import feed.MediaPostRepository
import feed.PublicFeedRepository
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Builds the image feed controller (second version) from its eight dependencies. */
class ImageFeedControllerV2Factory(
    val publicFeedRepository: Any?,
    val sharedSocketManager: Any?,
    val imageCacheService: Any?,
    val analytics: Any?,
    val computationContext: Any?,
    val networkController: Any?,
    val mediaDataStore: Any?,
    val mediaPostRepository: Any?,
) {
    /** The controller of a screen whose scope is [scope], run on [context]: over the public feed and the media post repository. */
    fun create(scope: CoroutineScope, context: CoroutineContext): ImageFeedController = ImageFeedController(
        (publicFeedRepository as Provider<*>).get() as PublicFeedRepository,
        (mediaPostRepository as Provider<*>).get() as MediaPostRepository,
        CoroutineScope(scope.coroutineContext + context),
    )
}
