// Stands in for CameraX's Camera (camera libraries are not served; the camera is a device).
package androidx.camera.core

interface Camera {
    val cameraControl: CameraControl
    val cameraInfo: CameraInfo
}
