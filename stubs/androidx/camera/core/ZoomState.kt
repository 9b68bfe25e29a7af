// Stands in for CameraX's ZoomState (camera libraries are not served; the camera is a device).
package androidx.camera.core

interface ZoomState {
    val zoomRatio: Float
    val maxZoomRatio: Float
    val minZoomRatio: Float
    val linearZoom: Float
}
