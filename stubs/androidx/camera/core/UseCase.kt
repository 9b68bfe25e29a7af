// Stands in for CameraX's UseCase (camera libraries are not served; the camera is a device).
package androidx.camera.core

open class UseCase(val name: String)
