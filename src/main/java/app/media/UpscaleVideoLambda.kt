/*
 * Executes one UpscaleVideo RPC on the given media client for the video id's raw value and returns
 * the response.
 */
package app.media

import app.content.PostId
import grok_api.MediaClient
import grok_api.UpscaleVideoRequest
import grok_api.UpscaleVideoResponse

class UpscaleVideoLambda(
    private val videoId: PostId,
) {
    suspend fun execute(client: MediaClient): UpscaleVideoResponse =
        client.UpscaleVideo().execute(
            UpscaleVideoRequest(videoId.value),
        )
}
