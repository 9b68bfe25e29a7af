/*
 * Requests an upscale for a video through performCall under "upscale_video" and reduces the
 * response to its hd_media_url string. A failed call is passed through unchanged.
 */
package app.media

import app.content.PostId
import result.ApiFailure
import result.ApiResult
import result.ApiSuccess

class UpscaleVideoSuspend(
    private val repository: GrokMediaPostDataSource,
    private val videoId: PostId,
) {
    suspend fun execute(): ApiResult<String> {
        val result = repository.performCall(
            op = "upscale_video",
            fn = UpscaleVideoLambda(videoId = videoId)::execute,
        )
        return when (result) {
            is ApiFailure -> result
            is ApiSuccess -> {
                val hdMediaUrl = result.value.hd_media_url
                // A successful call whose response has no HD URL becomes an ApiFailure that wraps
                // an IllegalStateException naming that response.
                if (hdMediaUrl != null) {
                    ApiSuccess(hdMediaUrl)
                } else {
                    ApiFailure(IllegalStateException("mapper on ${result.value} did not return a value"))
                }
            }
        }
    }
}
