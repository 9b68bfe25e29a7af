package picker

/** Starts the photo picker or the camera (the picker screens' launcher, under this package name). */
fun interface PhotoPickerLauncher : app.photopicker.ui.PhotoPickerLauncher
