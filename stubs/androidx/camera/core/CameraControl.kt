// Stands in for CameraX's CameraControl (camera libraries are not served; the camera is a device).
package androidx.camera.core

interface CameraControl {
    fun setZoomRatio(ratio: Float)

    fun setLinearZoom(linearZoom: Float)
}
