// Stands in for CameraX's CameraInfoInternal (camera libraries are not served; the camera is a device).
package cameracore

import android.graphics.Rect

open class CameraDetails(private val cameraId: String, private val sensorRect: Rect?) {
    fun getCameraId(): String = cameraId

    fun getSensorRect(): Rect? = sensorRect
}
