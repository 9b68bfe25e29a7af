package app.requests

import androidx.activity.result.ActivityResultLauncher

/** Launches the system request for a set of runtime permissions. */
typealias PermissionRequester = ActivityResultLauncher<Array<String>>
