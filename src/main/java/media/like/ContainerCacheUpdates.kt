package media.like

import app.content.MediaPostId
import app.grok.media.ChildNode
import app.grok.media.GrokImagePost
import app.grok.media.GrokMediaContainer
import kotlinx.coroutines.flow.StateFlow
import store.ImageRequestQueue

/** The cached containers, emitted on every change. */
val ImageRequestQueue.updates: StateFlow<Map<MediaPostId, GrokMediaContainer>>
    get() = containers

/** Replaces the selected post of the cached container [containerId] with what [transform] makes of it; unknown ids are left alone. */
fun ImageRequestQueue.updatePost(containerId: MediaPostId, transform: (Any?) -> Any?) {
    val container = findContainer(containerId) ?: return
    val post = container.selectedPost ?: return
    putContainer(
        when (val updated = transform(post)) {
            is GrokImagePost -> container.copy(imagePost = updated)
            is ChildNode -> container.copy(videos = container.videos.map { if (it.postId.value == updated.postId.value) updated else it })
            else -> container
        },
    )
}

/** Takes the container [containerId] out of the cache. */
fun ImageRequestQueue.remove(containerId: MediaPostId) = removeContainer(containerId)
