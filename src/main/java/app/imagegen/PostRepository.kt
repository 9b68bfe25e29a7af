package app.imagegen

import imagerequest.ImageRequestQueue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The post repository that ServiceFactory (kind 3) builds from the app scope, the compute context
 * and the media post store. No caller reads its members yet; it keeps what it was built from.
 */
class PostRepository(
    val scope: CoroutineScope,
    val context: CoroutineContext,
    val mediaPostDataStore: ImageRequestQueue
)
