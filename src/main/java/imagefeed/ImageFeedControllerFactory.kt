package imagefeed

import deps.DependencySet
import feed.MediaPostRepository
import feed.PublicFeedRepository
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Builds the image feed controller from the dependencies the screen graph hands it. */
class ImageFeedControllerFactory(val dependencies: DependencySet) {
    /**
     * The controller of a screen whose scope is [scope], run on [context]: over the public feed (the first
     * dependency) and the media repository (the seventh).
     */
    fun create(scope: CoroutineScope, context: CoroutineContext): ImageFeedController = ImageFeedController(
        (dependencies.first as Provider<*>).get() as PublicFeedRepository,
        (dependencies.seventh as Provider<*>).get() as MediaPostRepository,
        CoroutineScope(scope.coroutineContext + context),
    )
}
