/*
 * Size of the camera preview, and the still frame shown while the camera starts.
 */
package app.camera

import android.graphics.Bitmap
import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class PreviewSize(val width: Int, val height: Int) {
    private val bitmap = CompletableDeferred<Bitmap?>()

    /** Hands over the still frame (null when there is none). */
    fun offerBitmap(value: Bitmap?) {
        bitmap.complete(value)
    }

    /** The still frame, or null when none came within [timeout]. */
    suspend fun awaitBitmap(timeout: Duration): Bitmap? = withTimeoutOrNull(timeout) { bitmap.await() }
}
