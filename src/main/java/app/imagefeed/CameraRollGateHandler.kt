/*
 * Handles one photo picker event from the camera roll gate. A continue press logs its analytics
 * event and is re-emitted on the component's event flow as a Continue gate action. Picked photos
 * log a different event and go to loadImages with their URIs and a PromptRequest of PromptSource
 * and false.
 */
package app.imagefeed

import analytics.AnalyticsEvent
import imagegen.ui.CameraRollContinue
import imagegen.ui.CameraRollGateEvent
import imagegen.ui.OnPhotosPicked
import imagegen.ui.PhotoPickerEvent
import kotlinx.coroutines.CoroutineScope
import cameraroll.CameraRollGateAction
import app.content.PromptRequest
import app.content.PromptSource

internal class CameraRollGateHandler(
    private val event: PhotoPickerEvent,
    private val component: ImagineFeedComponent,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val analytics = component.analytics
    when (event) {
      CameraRollContinue -> {
        analytics.logEvent(AnalyticsEvent.IMAGE_FEED_CAMERA_ROLL_GATE_CONTINUE_PRESSED)
        component.eventFlow.emit(CameraRollGateEvent(CameraRollGateAction.Continue))
      }

      is OnPhotosPicked -> {
        analytics.logEvent(AnalyticsEvent.IMAGE_FEED_CAMERA_ROLL_GATE_PHOTO_ASSET_PRESSED)
        component.loadImages(
            imageUris = event.imageUris,
            source = PromptRequest(PromptSource, false),
        )
      }
    }
  }
}
