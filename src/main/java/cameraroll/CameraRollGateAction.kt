package cameraroll

/** What the camera roll gate asks the screen to do. */
enum class CameraRollGateAction {
    /** Go on to the system photo access request. */
    Continue,
}
