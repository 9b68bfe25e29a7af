// Stands in for CameraX's ProcessCameraProvider: a device without a camera library, whose bound camera only keeps its zoom.
package androidx.camera.lifecycle

import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ProcessCameraProvider {
    private val bound = ArrayList<UseCase>()

    /**
     * Ignores the lifecycle owner and the selector and returns a new camera on each call, unlike
     * CameraX, which ties the use cases to the owner's lifecycle and to the selected lens.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        bound.addAll(useCases)
        return DeviceCamera()
    }

    fun unbindAll() {
        bound.clear()
    }

    fun isBound(useCase: UseCase): Boolean = useCase in bound

    private class Zoom(
        override val zoomRatio: Float,
        override val maxZoomRatio: Float,
        override val minZoomRatio: Float,
        override val linearZoom: Float
    ) : ZoomState

    private class DeviceCamera : Camera, CameraControl, CameraInfo {
        private val zoom = MutableLiveData<ZoomState>(Zoom(1f, 1f, 1f, 0f))
        override val cameraControl: CameraControl get() = this
        override val cameraInfo: CameraInfo get() = this
        override val zoomState: LiveData<ZoomState> get() = zoom

        override fun setZoomRatio(ratio: Float) {
            val current = zoom.value!!
            val r = ratio.coerceIn(current.minZoomRatio, current.maxZoomRatio)
            zoom.postValue(Zoom(r, current.maxZoomRatio, current.minZoomRatio, current.linearZoom))
        }

        override fun setLinearZoom(linearZoom: Float) {
            val current = zoom.value!!
            val l = linearZoom.coerceIn(0f, 1f)
            val r = current.minZoomRatio + (current.maxZoomRatio - current.minZoomRatio) * l
            zoom.postValue(Zoom(r, current.maxZoomRatio, current.minZoomRatio, l))
        }
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(): ProcessCameraProvider = instance
    }
}
