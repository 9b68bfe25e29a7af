/*
 * Turns each fetched page of media posts into paging items and also records them in a shared store
 * whose type depends on kind. With kind 0 the store must be a MediaCache, and the page items are
 * the mapped posts themselves. With any other kind the store must be an ImageRequestQueue: full
 * containers go into its state and only their ids become items. A store of the wrong type fails
 * with ClassCastException on the first page. Subclasses supply mapPosts, which only the non-zero
 * kind uses.
 */
package app.media

import cache.MediaCache
import com.google.android.gms.internal.measurement.D1_2
import app.content.MediaPostId
import grok_api.ListMediaPostsResponse
import images.ImageRequestQueue
import kotlinx.coroutines.flow.update
import app.grok.media.ChildNode
import app.grok.media.GrokMediaContainer
import paging.PagedSource

abstract class MediaPagingBase(pageSize: Int, val store: Any, val kind: Int) :
    PagedSource<ListMediaPostsResponse>(pageSize, pageSize) {

    abstract fun mapPosts(response: ListMediaPostsResponse): ArrayList<GrokMediaContainer>

    /**
     * Both branches return next_cursor, so kind has no effect here.
     */
    override fun cursorOf(page: ListMediaPostsResponse): String? = when (kind) {
        0 -> page.next_cursor
        else -> page.next_cursor
    }

    override fun toPageItems(page: ListMediaPostsResponse): List<Any> {
        when (kind) {
            0 -> {
                val mapped = page.posts.mapNotNull { p ->
                    D1_2.X(p)
                }
                val cache = store as MediaCache
                for (item in mapped) {
                    val vg = item.videoGenerations.latest()
                    if (vg != null) {
                        val shareId = vg.shareId
                        if (shareId != null) {
                            // putIfAbsent keeps the first URL seen for a share id, so later pages
                            // never overwrite it.
                            cache.byShareId.putIfAbsent(shareId, vg.videoUrl)
                        }
                    }
                }
                return mapped
            }
            else -> {
                val mapped = mapPosts(page)
                val store = store as ImageRequestQueue
                for (container in mapped) {
                    // update may rerun this lambda if the state changes concurrently, so it builds
                    // a new map rather than mutating current.
                    store.containers.update { current ->
                        val existing = current[container.containerId]
                        if (existing == null) {
                            current + (container.containerId to container)
                        } else {
                            val videoIds = container.videos.map<ChildNode, String?> { c -> c.id }.toSet()
                            val existingVideos = existing.videos.associateBy<ChildNode, String?> { c -> c.id }
                            // Videos still in progress in the stored container win over incoming ones
                            val mergedVideos = container.videos.map<ChildNode, ChildNode> { incoming ->
                                val oldVideo = existingVideos[incoming.id]
                                if (oldVideo != null && oldVideo.progress < 1.0f) {
                                    oldVideo
                                } else {
                                    incoming
                                }
                            }
                            // Example: stored a(0.5), b(1.0), c(0.3) and incoming a(1.0), b(1.0)
                            // give [c, a(0.5), b(1.0)]; finished stored videos missing from the
                            // page are dropped.
                            val extras = existing.videos.filter { v ->
                                v.progress < 1.0f && v.id !in videoIds
                            }
                            current + (container.containerId to container.copy(videos = extras + mergedVideos))
                        }
                    }
                }
                return mapped.map<GrokMediaContainer, MediaPostId> { c -> c.containerId }
            }
        }
    }
}
