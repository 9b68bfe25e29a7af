/*
 * Hands photos chosen for animation to the view model's photo selection. Its second request
 * argument combines the config's animateOnUpload with a feature flag.
 */
package app.imagefeed

import app.content.PhotoPickerRequest
import app.content.PhotoPickerSource
import app.grok.media.FeedInputEvent
import app.grok.media.FeedState
import app.grok.media.OnPhotosSelectedForAnimate

internal class PhotoPickerAnimateCheck(private val viewModel: FeedViewModel, private val event: FeedInputEvent) {

    suspend operator fun invoke() {
        // Reads the current state snapshot and assumes it is a FeedState, or the cast throws.
        val shouldAutoAnimate = (viewModel.sharedState.flow.value as FeedState).featureConfig.animateOnUpload
        val isEnabled = viewModel.featureFlags.isEnabled("imagine_auto_generate_video_on_image_upload_off", false)

        viewModel.onPhotoSelected(
            images = (event as OnPhotosSelectedForAnimate).imageUris,
            request = PhotoPickerRequest(
                PhotoPickerSource.PHOTO_PICKER_ANIMATE_PHOTO,
                shouldAutoAnimate || !isEnabled,
                null,
            )
        )
    }
}
