package app.camera

/** Camera roll access asked for from the camera roll gate of the feed. */
data object CameraRollSource
