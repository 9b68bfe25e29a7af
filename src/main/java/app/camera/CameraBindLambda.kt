package app.camera

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import app.flow.launchAndCollectIn
import app.flow.launchAndCollectLatestIn
import app.lens.LensFacing
import app.zoom.ZoomHolder
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

// Zoom collector job of the most recent bind, per controller.
private val zoomJobs = WeakHashMap<CameraController, Job>()

/**
 * Binds the appropriate camera to the lifecycle.
 *
 * @param lensFacing The desired camera lens facing.
 * @return The result of the [Log.d] call reporting the bound camera.
 */
private suspend fun CameraController.bindCamera(lifecycleOwner: LifecycleOwner, lensFacing: LensFacing): Int {
    val cameraProvider = providerDeferred.await()

    // Clean up any existing bindings
    cameraProvider.unbindAll()

    // Configure use cases
    val activeUseCases = mutableListOf<UseCase>(captureUseCase.value)
    // Capture is always bound first, then one use case per entry in useCaseKinds, in that order.
    activeUseCases.addAll(useCaseKinds.map { kind ->
        when (kind) {
            CameraUseCaseKind.SELECTED -> awaitUseCase()
            CameraUseCaseKind.PREVIEW -> previewUseCase.value
        }
    })

    // Pick the camera for the requested lens
   val selector = when (lensFacing) {
        LensFacing.FRONT -> CameraSelector.DEFAULT_FRONT_CAMERA
        LensFacing.BACK -> CameraSelector.DEFAULT_BACK_CAMERA
    }

    // Bind camera to provided lifecycle owner
    val camera = cameraProvider.bindToLifecycle(
        lifecycleOwner,
        selector,
        *activeUseCases.toTypedArray()
    )

    // Extract zoom functionality and initialize flows
    val cameraControl = camera.cameraControl
    val cameraInfo = camera.cameraInfo
    val zoomHolder = ZoomHolder()
    zoomHolder.cameraControl = cameraControl
    // SupervisorJob keeps a failure in one zoom collector from cancelling the other.
    val zoomJob = SupervisorJob()
    synchronized(zoomJobs) { zoomJobs.put(this, zoomJob) }?.cancel()
    val zoomScope = CoroutineScope(zoomJob + dispatcher)
    val zoomValues = MutableStateFlow(ZoomValues(null, 1.0f, 1.0f, 1.0f))
    zoomHolder.mutableStateFlow = zoomValues
    zoomHolder.stateFlow = zoomValues.asStateFlow()
    // Requested zoom values go to the camera here, while the collector below feeds the camera's
    // reported zoom state back.
    zoomValues.launchAndCollectIn(zoomScope) { values ->
        zoomHolder.applyZoom(values)
    }
    cameraInfo.zoomState.asFlow().launchAndCollectIn(zoomScope) { state ->
        zoomHolder.updateZoomState(state)
    }

    // Commit to Controller state
    this.zoomHolder = zoomHolder

    // Runs in the controller scope, and a newer zoom value cancels a reset still in progress.
    zoomHolder.stateFlow.launchAndCollectLatestIn(scope) { zoom ->
        zoomState.reset(zoom)
    }

    // Log.d returns an Int, which becomes this function's result.
    return Log.d("CameraController", "Successfully bound to $lensFacing camera")
}
