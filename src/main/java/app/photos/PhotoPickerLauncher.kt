package app.photos

/** Receives the Uri of a picked or captured photo (the same type as the camera upload's). */
typealias PhotoPickerLauncher = app.backgesture.PhotoPickerLauncher
