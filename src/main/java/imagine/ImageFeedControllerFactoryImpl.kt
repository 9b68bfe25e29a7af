package imagine

import bindings.FactoryBinding
import imagefeed.ImageFeedController
import imagefeed.ImageFeedControllerFactory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Builds the image feed controller, bound to the main context from the dependencies the screen graph hands it. */
class ImageFeedControllerFactoryImpl(val binding: FactoryBinding) {
    /** The image feed controller of a screen whose scope is [scope], run on the binding's (main) context. */
    fun create(scope: CoroutineScope): ImageFeedController =
        ((binding.factory as Provider<*>).get() as ImageFeedControllerFactory).create(scope, (binding.target as Provider<*>).get() as CoroutineContext)
}
