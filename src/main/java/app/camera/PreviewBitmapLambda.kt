/*
 * Waits for the preview size, asks it for a bitmap with a 200 ms limit, and hands any bitmap to
 * applyPreviewBitmap. Its onReady callback calls awaitLifecycle, waits for the first frame, then
 * pauses 16 ms.
 */
package app.camera

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Loads a preview bitmap if necessary.
 */
private suspend fun CameraController.loadPreviewBitmap(lifecycleOwner: LifecycleOwner) {
    val size = previewSizeDeferred.await()
    val loadedBitmap: Bitmap? = size.awaitBitmap(200.milliseconds)

    // Without a bitmap, nothing is applied, but awaitLifecycle still runs before returning.
    if (loadedBitmap == null) {
        awaitLifecycle(lifecycleOwner)
        return
    }

    applyPreviewBitmap(loadedBitmap, onReady = {
        awaitLifecycle(lifecycleOwner)

        // Wait for the first frame
        val frameResult = frameWaiter.awaitFrame()
        if (frameResult.isFailure) {
            // A failed frame wait is only logged; the callback still goes on to the final delay.
            Log.w("CameraController", "Timeout waiting for first frame; hiding transition")
        }

        // Short final delay
        delay(16.milliseconds)
    })
}
