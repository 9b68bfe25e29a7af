package media.like

import app.content.MediaPostId
import app.grok.media.GrokMediaContainer
import kotlinx.coroutines.flow.StateFlow
import store.ImageRequestQueue

/** The cached containers, emitted on every change. */
val ImageRequestQueue.updates: StateFlow<Map<MediaPostId, GrokMediaContainer>>
    get() = containers

/** Replaces the cached container [containerId] with what [transform] makes of it; unknown ids are left alone. */
fun ImageRequestQueue.updatePost(containerId: MediaPostId, transform: (Any?) -> Any?) {
    val container = findContainer(containerId) ?: return
    putContainer(transform(container) as GrokMediaContainer)
}

/** Takes the container [containerId] out of the cache. */
fun ImageRequestQueue.remove(containerId: MediaPostId) = removeContainer(containerId)
