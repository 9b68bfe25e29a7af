package permissions

import android.Manifest

/** A runtime permission that voice mode needs, with its Android name. */
enum class Permission(val manifestName: String) {
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),
    POST_NOTIFICATIONS("android.permission.POST_NOTIFICATIONS"),
    NOTIFICATIONS("android.permission.POST_NOTIFICATIONS"),
    CAMERA(Manifest.permission.CAMERA),
}
