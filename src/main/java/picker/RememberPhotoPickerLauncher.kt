package picker

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import gallery.GalleryEvent

/** The system photo picker; a picked photo is reported as [GalleryEvent.PhotoPicked]. */
@Composable
fun rememberPhotoPickerLauncher(
    onEvent: (GalleryEvent) -> Unit,
): ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?> =
    rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) onEvent(GalleryEvent.PhotoPicked(uri))
    }
