package posts

import app.grok.media.ChildNode
import app.grok.media.GrokImagePost
import app.grok.media.GrokMediaContainer

/** The container with its selected post (the one [GrokMediaContainer.containerId] names) put through [mapper], which maps one post. */
fun mapPosts(container: GrokMediaContainer, mapper: (Any?) -> Any?): GrokMediaContainer {
    val selected = container.selectedPost ?: return container
    return container.copy(
        imagePost = container.imagePost?.let { if (it === selected) mapper(it) as GrokImagePost else it },
        videos = container.videos.map { if (it === selected) mapper(it) as ChildNode else it },
    )
}
