/*
 * State of the camera screen's camera: the provider and use cases to bind, the zoom of the bound
 * camera, the preview size and the still frame shown until the first preview frame arrives.
 */
package app.camera

import android.graphics.Bitmap
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.zoom.ZoomHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class CameraController(
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val useCaseKinds: List<CameraUseCaseKind>,
    val fetchSource: PreviewSizeSource,
) {
    val providerDeferred: Deferred<ProcessCameraProvider> = CompletableDeferred(ProcessCameraProvider.getInstance())
    val captureUseCase = MutableStateFlow(UseCase("capture"))
    val previewUseCase = MutableStateFlow(UseCase("preview"))
    private val selectedUseCase = CompletableDeferred<UseCase>()
    var zoomHolder: ZoomHolder? = null
    val zoomState = ZoomUiState()
    val previewSizeDeferred = CompletableDeferred<PreviewSize>()
    val previewBitmap = MutableStateFlow<Bitmap?>(null)
    val frameWaiter = FrameWaiter()

    /** Sets the use case that the screen selected; the first call wins. */
    fun selectUseCase(useCase: UseCase) {
        selectedUseCase.complete(useCase)
    }

    suspend fun awaitUseCase(): UseCase = selectedUseCase.await()

    /** Suspends until [lifecycleOwner] is resumed. */
    suspend fun awaitLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.RESUMED) }
    }

    /** Shows [bitmap] as the still frame while [onReady] runs, then hides it. */
    suspend fun applyPreviewBitmap(bitmap: Bitmap, onReady: suspend () -> Unit) {
        previewBitmap.value = bitmap
        try {
            onReady()
        } finally {
            previewBitmap.value = null
        }
    }
}

/**
 * Where the preview size comes from.
 */
interface PreviewSizeSource {
    suspend fun fetchIndexSuspend(): Int

    suspend fun fetchCountSuspend(): Int
}

/**
 * Zoom as the screen shows it; reset takes the camera's value.
 */
class ZoomUiState {
    val ratio = MutableStateFlow(1f)

    fun reset(zoom: ZoomValues) {
        ratio.value = zoom.zoomRatio
    }
}

/**
 * Waits for the first preview frame, which the preview reports through onFrame.
 */
class FrameWaiter {
    private val frame = CompletableDeferred<Unit>()

    fun onFrame() {
        frame.complete(Unit)
    }

    /** Success once a frame came, failure when none came within a second. */
    suspend fun awaitFrame(): Result<Unit> =
        if (withTimeoutOrNull(1000L) { frame.await() } != null) Result.success(Unit)
        else Result.failure(IllegalStateException("No preview frame"))
}
