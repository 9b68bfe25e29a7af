/*
 * Asks the server to upscale a video by id through invokeRpc. It returns the HD media URL, or a
 * failure when the call fails or the response has no URL.
 */
package app.media

import coroutines.CoroutineScope
import grok_api.UpscaleVideoRequest
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

internal class UpscaleVideoFlow(
    private val repository: MediaPostNetworkSource,
    private val videoId: String
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<String, Throwable> {
        val response = repository.invokeRpc("upscale_video") { client ->
            client.UpscaleVideo().execute(UpscaleVideoRequest(videoId))
        }
        return when (response) {
            is ApiFailure -> response
            is ApiSuccess -> {
                val value = response.value
                val hdMediaUrl = value.hd_media_url
                if (hdMediaUrl != null) {
                    ApiSuccess(hdMediaUrl)
                } else {
                    ApiFailure(IllegalStateException("mapper on $value did not return a value"))
                }
            }
        }
    }
}
