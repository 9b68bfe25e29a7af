/*
 * Sends an UnlikeMediaPostRequest that carries the post id's raw value to the given media client
 * and returns the response.
 */
package app.media

import app.content.MediaPostId
import grok_api.MediaClient
import grok_api.UnlikeMediaPostRequest
import grok_api.UnlikeMediaPostResponse

class UnlikeMediaPostLambda(
    private val postId: MediaPostId,
) {
    suspend fun execute(client: MediaClient): UnlikeMediaPostResponse =
        client.Unlike().execute(
            UnlikeMediaPostRequest(postId.value),
        )
}
