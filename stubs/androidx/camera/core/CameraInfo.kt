// Stands in for CameraX's CameraInfo (camera libraries are not served; the camera is a device).
package androidx.camera.core

import androidx.lifecycle.LiveData

interface CameraInfo {
    val zoomState: LiveData<ZoomState>
}
