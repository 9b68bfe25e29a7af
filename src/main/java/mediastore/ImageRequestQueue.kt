package mediastore

import app.content.MediaPostId
import app.content.PostId
import app.grok.media.ChildNode
import app.grok.media.GrokImagePost
import app.grok.media.GrokMediaContainer
import app.media.GrokMediaPostDataSource
import app.json.ResultMapper
import app.media.MediaPostFetch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import media.like.SessionStore
import posts.mapPosts
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The media containers known on the device (an image post and the videos generated from it), by
 * container id. Video generation adds pending videos, replaces them with finished ones and drops
 * the ones that failed.
 */
class ImageRequestQueue(private val dataSource: GrokMediaPostDataSource? = null) {
    /** Maps local container ids to the server's; a fetch asks the server under the server id once it is known. */
    private var sessionStore: SessionStore? = null

    /** Where fetches run. */
    private var fetchContext: CoroutineContext = EmptyCoroutineContext

    /** The form the media factories build: fetches go through [sessionStore]'s server ids and run on [context]. */
    constructor(dataSource: GrokMediaPostDataSource, sessionStore: SessionStore, context: CoroutineContext) : this(dataSource) {
        this.sessionStore = sessionStore
        this.fetchContext = context
    }

    private val state = MutableStateFlow<Map<MediaPostId, GrokMediaContainer>>(emptyMap())

    /** Paged sources merge their pages in here directly. */
    val containers: MutableStateFlow<Map<MediaPostId, GrokMediaContainer>>
        get() = state

    fun findContainer(containerId: MediaPostId): GrokMediaContainer? = state.value[containerId]

    /** Puts [container] under its id, replacing the one there. */
    fun putContainer(container: GrokMediaContainer) {
        state.update { it + (container.containerId to container) }
    }

    /** The container under [containerId]; with [remove] set it is also taken out of the store. */
    fun detachContainer(containerId: MediaPostId, remove: Boolean): GrokMediaContainer? {
        val container = state.value[containerId]
        if (remove && container != null) removeContainer(containerId)
        return container
    }

    /** The container under [containerId]; with [remove] set it is also taken out of the store. */
    fun getContainer(containerId: MediaPostId, remove: Boolean): GrokMediaContainer? =
        detachContainer(containerId, remove)

    /** Puts [container] under its id, replacing the one there. */
    fun put(container: GrokMediaContainer) = putContainer(container)

    /** The container under [containerId] now and after each change (null while there is none). */
    fun observe(containerId: MediaPostId): Flow<GrokMediaContainer?> = state.map { it[containerId] }

    /**
     * Replaces the image post of the container under [containerId] by [transform] of it. Unknown
     * containers, and containers without an image post, are left alone.
     */
    fun update(containerId: MediaPostId, transform: (Any?) -> Any?) {
        state.update { all ->
            val container = all[containerId] ?: return@update all
            val post = container.imagePost ?: return@update all
            all + (containerId to container.copy(imagePost = transform(post) as GrokImagePost))
        }
    }

    /**
     * The container under [container] as the server has it now, put into the store (for the
     * lightbox, under the id it asked for, which it observes), with the stored one's videos that the
     * answer lacks (made while it was on its way), liked when the stored one is (the server sends no
     * like flag); null when the fetch fails or no server is set.
     */
    suspend fun fetchContainer(container: MediaPostId, forLightbox: Boolean): GrokMediaContainer? {
        val source = dataSource ?: return null
        val serverId = sessionStore?.mapping?.value?.get(container) ?: container
        val fetched = withContext(fetchContext) { MediaPostFetch(source, serverId).getOrNull() }?.let { got ->
            val stored = state.value[container]
            val merged = got.copy(videos = got.videos + stored?.videos.orEmpty().filter { v -> got.videos.none { it.postId == v.postId } })
            if (stored?.liked == true) mapPosts(merged, ResultMapper(2)) else merged
        } ?: return null
        if (forLightbox) {
            state.update { it + (container to fetched) }
        } else {
            putContainer(fetched)
        }
        return fetched
    }

    fun removeContainer(containerId: MediaPostId) {
        state.update { it - containerId }
    }

    /**
     * Puts [post] into the container: it replaces the video whose id is [replaceId] (the pending
     * one; a text-to-video post's own video, whose id is the container's, stays), or the one with
     * its own id, and is added at the end otherwise. Unknown containers are left alone.
     */
    fun addPost(containerId: MediaPostId, post: ChildNode, replaceId: PostId?) {
        state.update { all ->
            val container = all[containerId] ?: return@update all
            val index = container.videos.indexOfFirst {
                (it.postId.value == (replaceId ?: post.postId).value && it.postId.value != containerId.value) || it.postId.value == post.postId.value
            }
            val videos = if (index >= 0) {
                container.videos.toMutableList().also { it[index] = post }
            } else {
                container.videos + post
            }
            all + (containerId to container.copy(videos = videos))
        }
    }

    /**
     * Drops the video [postId] whose generation failed. A container left with no image and no
     * video is removed.
     */
    fun markFailed(containerId: MediaPostId, postId: PostId) {
        state.update { all ->
            val container = all[containerId] ?: return@update all
            val videos = container.videos.filterNot { it.postId.value == postId.value }
            if (container.imagePost == null && videos.isEmpty()) {
                all - containerId
            } else {
                all + (containerId to container.copy(videos = videos))
            }
        }
    }

    /** The containers known now and after each change; a job's container is pending here until it is removed. */
    val pending: StateFlow<Map<MediaPostId, GrokMediaContainer>>
        get() = state

    /** Puts [container] under its id, replacing the one there. */
    fun add(container: GrokMediaContainer) = putContainer(container)
}
