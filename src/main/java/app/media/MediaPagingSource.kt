/*
 * Pages media posts from the server in one of two modes fixed at construction: mode 0 lists the
 * user's liked posts, and any other mode lists public video posts. Each page is fetched through
 * repository.performCall on the repository's dispatcher. MediaPagingBase then stores the mapped
 * containers in the ImageRequestQueue and emits their ids, since this class always passes kind 1.
 */
package app.media

import com.google.android.gms.internal.play_billing.s0_2
import app.json.ResultMapper
import grok_api.ListMediaPostsResponse
import grok_api.MediaPostSource
import grok_api.MediaPostType
import images.ImageRequestQueue
import kotlinx.coroutines.withContext
import posts.mapPosts
import app.grok.media.GrokMediaContainer
import result.ApiResult

class MediaPagingSource private constructor(
    private val repository: GrokMediaPostDataSource,
    pageSize: Int,
    store: ImageRequestQueue,
    private val mode: Int,
) : MediaPagingBase(pageSize, store, 1) {

    /**
     * Both modes map posts the same way, a liked page's posts marked liked (the server sends no like
     * flag). Posts the mapper returns null for are dropped from the page.
     */
    override fun mapPosts(response: ListMediaPostsResponse): ArrayList<GrokMediaContainer> = when (mode) {
        0 -> response.posts.mapNotNullTo(ArrayList()) { p ->
            s0_2.W(p)?.let { mapPosts(it, ResultMapper(2)) }
        }
        else -> response.posts.mapNotNullTo(ArrayList()) { p ->
            s0_2.W(p)
        }
    }

    override suspend fun fetchPage(pageSize: Int, cursor: String?): ApiResult<ListMediaPostsResponse> = when (mode) {
        0 -> withContext(repository.dispatcher) {
            withContext(repository.dispatcher) {
                // Liked posts are requested with no type filter.
                repository.performCall("list_liked_media_posts") { client ->
                    ListMediaPostsCall(
                        client,
                        pageSize,
                        cursor,
                        MediaPostSource.MEDIA_POST_SOURCE_LIKED,
                        null,
                    )
                }
            }
        }
        else -> withContext(repository.dispatcher) {
            withContext(repository.dispatcher) {
                // The public feed is filtered to video posts only.
                repository.performCall("public_feed_media_posts") { client ->
                    ListMediaPostsCall(
                        client,
                        pageSize,
                        cursor,
                        MediaPostSource.MEDIA_POST_SOURCE_PUBLIC,
                        MediaPostType.MEDIA_POST_TYPE_VIDEO,
                    )
                }
            }
        }
    }

    /**
     * Public-feed mode with the caller's page size.
     */
    constructor(repository: GrokMediaPostDataSource, pageSize: Int, store: ImageRequestQueue) :
        this(repository, pageSize, store, 1)

    /**
     * Liked mode with a fixed page size of 20.
     */
    constructor(repository: GrokMediaPostDataSource, store: ImageRequestQueue) :
        this(repository, 20, store, 0)
}
