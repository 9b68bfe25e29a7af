package home

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.imagefeed.ImagineFeedComponent
import app.photopicker.ui.openPhotoPicker
import app.ui.blur.rememberBlurState
import grok.imagine.CameraPermission
import grok.imagine.PermissionEvent
import grok.imagine.PhotoPermissionState
import grok.imagine.PhotoPickerEvent
import grok.imagine.PhotoPickerState
import grok.ui.components.ImaginePhotoPickerButton
import imagegen.ui.ImageGenScreenState
import imagegen.ui.OnPhotosPicked

/**
 * The imagine page's upload button ([ImaginePhotoPickerButton]: photos and camera) in [modifier], with the upload
 * tooltip while [ImageGenScreenState.shouldShowImageUploadTooltip]: once shown, the tooltip counts as seen
 * ([ImagineFeedComponent.onUploadTooltipSeen]); tapped away, it closes ([ImagineFeedComponent.onUploadTooltipDismissed]).
 * The photos picked or taken are the prompt's images ([OnPhotosPicked]). The in-app picker that the button asks for
 * is the page's own (app.photopicker.ui.ImaginePhotoPicker, drawn over the page), so the button draws none itself.
 * The camera permission is read from the device, and read again once the user answered its request.
 */
@Composable
internal fun ImagineUploadButton(component: ImagineFeedComponent, state: ImageGenScreenState, modifier: Modifier) {
    val context = LocalContext.current
    var answers by remember { mutableIntStateOf(0) }
    val camera = remember(answers) {
        CameraPermission(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED,
            (context as? Activity)?.let { ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.CAMERA) } ?: false,
        )
    }
    ImaginePhotoPickerButton(
        photoPickerState = PhotoPickerState(isVisible = false),
        permissionState = PhotoPermissionState(camera),
        blurState = rememberBlurState(),
        onPhotosSelected = { component.onEvent(OnPhotosPicked(it)) },
        showTooltip = state.shouldShowImageUploadTooltip,
        onTooltipShown = component::onUploadTooltipSeen,
        onTooltipDismissed = component::onUploadTooltipDismissed,
        onPermissionEvent = { if (it is PermissionEvent.Result) answers++ },
        onPhotoPickerEvent = { event ->
            if (event == PhotoPickerEvent.Show) openPhotoPicker(component)
            else component.updateState { it.copy(photoPickerState = it.photoPickerState.copy(isVisible = false)) }
        },
        modifier = modifier,
    )
}
