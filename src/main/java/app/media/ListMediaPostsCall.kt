/*
 * Sends one ListMediaPosts request built from page size, cursor and a filter of source plus
 * optional type; callers run it inside repository.performCall.
 */
package app.media

import grok_api.ListMediaPostsFilter
import grok_api.ListMediaPostsRequest
import grok_api.ListMediaPostsResponse
import grok_api.MediaClient
import grok_api.MediaPostSource
import grok_api.MediaPostType

suspend fun ListMediaPostsCall(client: MediaClient, pageSize: Int, cursor: String?, source: MediaPostSource, type: MediaPostType?): ListMediaPostsResponse = client.ListMediaPosts().execute(ListMediaPostsRequest(pageSize, cursor, ListMediaPostsFilter(source = source, type = type)))
