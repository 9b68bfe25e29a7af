package app.launchers

import androidx.activity.result.ActivityResultLauncher

/** Holds the launcher a media screen asks for the permissions of a pending action with. */
class PhotoPickerLauncher(val launcher: ActivityResultLauncher<Array<String>>)
