package controllers

import imagefeed.ImageFeedController
import imagefeed.ImageFeedControllerV2Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Binds a controller factory to the coroutine context its controllers run on. */
class ControllerBinding(val factory: Any?, val context: Any?) {
    /** The controller of a screen whose scope is [scope], run on the bound context. */
    fun create(scope: CoroutineScope): ImageFeedController =
        (factory as ImageFeedControllerV2Factory).create(scope, (context as Provider<*>).get() as CoroutineContext)
}
