package feed

import app.content.MediaPostId
import app.grok.media.GrokMediaContainer
import kotlinx.coroutines.flow.StateFlow
import mediastore.ImageRequestQueue

/** The media posts known on the device, by container id: the containers of [store] (read when first needed). */
class MediaPostRepository(store: () -> ImageRequestQueue) {
    private val store by lazy(store)

    /** Every known container by its id; changes as posts load, are liked or get videos. */
    val containers: StateFlow<Map<MediaPostId, GrokMediaContainer>> get() = store.containers

    /** The known containers of [ids], in their order; ids of no known container are left out. */
    fun containersOf(ids: List<Any>): List<GrokMediaContainer> = ids.mapNotNull { (it as? MediaPostId)?.let(store::findContainer) }
}
