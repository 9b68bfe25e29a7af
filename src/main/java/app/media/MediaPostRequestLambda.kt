package app.media

import grok_api.ListMediaPostsFilter
import grok_api.ListMediaPostsRequest
import grok_api.ListMediaPostsResponse
import grok_api.MediaClient
import grok_api.MediaPostSource
import grok_api.MediaPostType

/** Lists up to [limit] posts of [source] and [type], from [cursor] on (empty: the first page). */
class MediaPostRequestLambda(
    private val limit: Int,
    private val cursor: String,
    private val source: MediaPostSource,
    private val type: MediaPostType,
) {
    suspend fun execute(client: MediaClient): ListMediaPostsResponse =
        client.ListMediaPosts().execute(
            ListMediaPostsRequest(
                limit = limit,
                cursor = cursor.ifEmpty { null },
                filter = ListMediaPostsFilter(source = source, type = type),
            ),
        )
}
