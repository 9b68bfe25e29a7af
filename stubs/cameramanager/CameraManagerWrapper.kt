// Stands in for CameraX's CameraManagerCompat; the camera is a device, and this one reports no cameras.
package cameramanager

import android.content.Context

class CameraManagerWrapper private constructor(@JvmField val context: Context) {
    fun getCameraIdList(): Array<String> = emptyArray()

    companion object {
        @JvmStatic
        fun from(context: Context): CameraManagerWrapper = CameraManagerWrapper(context.applicationContext ?: context)
    }
}
