/*
 * Zoom of the bound camera: requested values go to cameraControl (applyZoom), the camera's
 * reported zoom comes back into the flow (updateZoomState).
 */
package app.zoom

import androidx.camera.core.CameraControl
import androidx.camera.core.ZoomState
import app.camera.ZoomValues
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ZoomHolder {
    var cameraControl: CameraControl? = null
    lateinit var mutableStateFlow: MutableStateFlow<ZoomValues>
    lateinit var stateFlow: StateFlow<ZoomValues>

    /** Sends [values] to the camera: the linear zoom when set, the ratio otherwise. */
    fun applyZoom(values: ZoomValues) {
        val control = cameraControl ?: return
        val linear = values.linearZoom
        if (linear != null) control.setLinearZoom(linear) else control.setZoomRatio(values.zoomRatio)
    }

    /** Takes the camera's reported zoom into the flow when it differs. */
    fun updateZoomState(state: ZoomState) {
        if (!::mutableStateFlow.isInitialized) return
        val flow = mutableStateFlow
        val current = flow.value
        val reported = ZoomValues(current.linearZoom, state.zoomRatio, state.minZoomRatio, state.maxZoomRatio)
        if (reported != current) flow.value = reported
    }
}
