/*
 * Sends one CreateMediaPost call for an image or video input and returns the raw response, with no
 * mapping or logging.
 */
package app.media

import com.google.android.gms.internal.play_billing.s0_2
import grok_api.CreateMediaPostRequest
import grok_api.CreateMediaPostResponse
import grok_api.MediaClient
import grok_api.MediaPostType
import inputs.ImageMediaInput
import inputs.VideoMediaInput

internal class CreateMediaPostRpc(private val input: s0_2) {
    suspend operator fun invoke(client: MediaClient): CreateMediaPostResponse {
        val type = when (input) {
            is ImageMediaInput -> MediaPostType.MEDIA_POST_TYPE_IMAGE
            is VideoMediaInput -> MediaPostType.MEDIA_POST_TYPE_VIDEO
        }
        // Only the slot that matches the input gets a value: an ImageMediaInput fills the second
        // argument, a VideoMediaInput fills the fourth, and the third is always null.
        val request = client.CreateMediaPost().execute(
            CreateMediaPostRequest(
                type,
                (input as? ImageMediaInput)?.value,
                null,
                (input as? VideoMediaInput)?.value
            )
        )
        return request
    }
}
