package app.backgesture

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves the camera upload Uri on the IO dispatcher, stores it in [uriState]
 * and passes the stored value to [onUploaded] when it is not null.
 */
suspend fun ImagineCameraUploadTask(
    onUploaded: PhotoPickerLauncher,
    context: Context,
    uriState: MutableState<Uri?>,
) {
    // Only Uri creation runs on the IO dispatcher.
    val uri = withContext(Dispatchers.IO) { createCameraImageUri(context, "imagine_camera_upload") }
    uriState.value = uri
    // Reads back the stored value; a null Uri skips the upload callback.
    uriState.value?.let { onUploaded.handle(it) }
}
