package imagegen.ui

import cameraroll.CameraRollGateAction

/** Tells the screen to run [action] of the camera roll gate. */
data class CameraRollGateEvent(val action: CameraRollGateAction) : FeedEvent
