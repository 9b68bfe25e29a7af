package imagegen.ui

/** The continue button of the camera roll gate was pressed. */
data object CameraRollContinue : PhotoPickerEvent
