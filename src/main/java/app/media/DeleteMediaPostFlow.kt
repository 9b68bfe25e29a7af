/*
 * Deletes a post by sending its id through the data source's performCall wrapper under the name
 * delete_media_post, and returns the response or failure as it is, with no mapping or logging.
 */
package app.media

import app.content.PostId
import coroutines.CoroutineScope
import grok_api.DeleteMediaPostRequest
import grok_api.DeleteMediaPostResponse
import results.ApiResult

internal class DeleteMediaPostFlow(
    private val repository: GrokMediaPostDataSource,
    private val post: PostId
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<DeleteMediaPostResponse, Throwable> {
        return repository.performCall("delete_media_post") { client ->
            client.DeleteMediaPost().execute(DeleteMediaPostRequest(post.value))
        }
    }
}
