// Stands in for CameraX's Logger (debug logging) under a renamed name; camera libraries are not served.
package app.ui

import android.util.Log

object ChipIconHolder {
    @JvmStatic
    fun logDebug(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message)
    }
}
