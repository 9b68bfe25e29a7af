/*
 * Turns one camera-roll gate event into a feed-side reaction, and does nothing for any other event
 * value. Continuing records analytics and emits a request for camera-roll access on the view
 * model's effect flow. Pressing a photo records analytics and hands its URI to the view model's
 * photo selection. Going back dismisses the feed without tracking anything.
 */
package app.imagefeed

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.camera.CameraRollSource
import app.content.PhotoPickerRequest
import app.content.PhotoPickerSource
import app.grok.media.CameraRollGateBack
import app.grok.media.CameraRollGateContinue
import app.grok.media.CameraRollGateEvent
import app.grok.media.CameraRollPhotoPressed
import app.grok.media.DismissFeed
import app.grok.media.RequestCameraRollAccess

internal class CameraRollActionCollector(
    private val action: CameraRollGateEvent,
    private val viewModel: FeedViewModel
) {
    suspend operator fun invoke() {
        // The two argument-free events are compared with ==, while the photo press is matched with
        // is because it carries a URI.
        when {
            action == CameraRollGateContinue -> {
                Analytics.track(viewModel.analyticsContext, AnalyticsEvent.IMAGE_FEED_CAMERA_ROLL_GATE_CONTINUE_PRESSED)
                viewModel.effectFlow.emit(RequestCameraRollAccess(CameraRollSource))
            }
            action is CameraRollPhotoPressed -> {
                Analytics.track(viewModel.analyticsContext, AnalyticsEvent.IMAGE_FEED_CAMERA_ROLL_GATE_PHOTO_ASSET_PRESSED)
                // The request is tagged as coming from the in-feed gallery, with true and null as
                // its other two arguments.
                viewModel.onPhotoSelected(action.uri, PhotoPickerRequest(PhotoPickerSource.IN_FEED_GALLERY, true, null))
            }
            action == CameraRollGateBack -> {
                viewModel.navigator.navigate(DismissFeed)
            }
        }
    }
}
