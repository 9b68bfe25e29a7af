// The image screen's photo button: its states and events, the system and in-app photo pickers, the camera and its permission.
package grok.imagine

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Create
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.R
import camera.CameraUriTask
import grok.ui.designsystem.BlurState
import grok.ui.designsystem.BlurTint
import grok.ui.designsystem.ButtonStyle
import grok.ui.designsystem.GrokIconButton
import grok.ui.designsystem.blurredBackground
import grok.ui.designsystem.mediumButtonSize
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppTheme

/** The camera permission: whether it is granted, and whether the system asks to explain it before asking again. */
data class CameraPermission(val isGranted: Boolean, val shouldShowRationale: Boolean)

/** The permissions the photo button needs. */
data class PhotoPermissionState(val cameraPermission: CameraPermission)

/** The in-app photo picker: whether it is shown. */
data class PhotoPickerState(val isVisible: Boolean)

/** A permission answer for the image screen. */
sealed interface PermissionEvent {
    /** Ask for the camera permission. */
    data object Request : PermissionEvent

    /** The camera permission was answered: [granted] or not. */
    data class Result(val granted: Boolean) : PermissionEvent
}

/** What the photo button asks of the in-app photo picker. */
sealed interface PhotoPickerEvent {
    /** Show the in-app picker. */
    data object Show : PhotoPickerEvent

    /** Close the in-app picker. */
    data object Dismiss : PhotoPickerEvent
}

/** Looks after the images the camera writes. */
interface CameraFileManager {
    /** Removes the image entry at [uri] (the camera wrote nothing into it). */
    fun delete(uri: Uri)
}

/** The camera file manager of previews: it touches no files. */
object PreviewCameraFileManager : CameraFileManager {
    override fun delete(uri: Uri) = Unit
}

/** Removes camera images from the device's media store. */
class MediaStoreCameraFileManager(private val context: Context) : CameraFileManager {
    override fun delete(uri: Uri) {
        context.contentResolver.delete(uri, null, null)
    }
}

/** What the image screen's components take from the app. */
class AppDependencies(context: Context) {
    val cameraFileManager: Provider<CameraFileManager> = Provider { MediaStoreCameraFileManager(context) }
}

/** The app's dependencies for the components of this composition. */
@Composable
fun appDependencies(): AppDependencies {
    val context = LocalContext.current.applicationContext
    return remember(context) { AppDependencies(context) }
}

/** The system photo picker for images; the picked photos go to [onPhotosSelected] (nothing when none is picked). */
@Composable
fun rememberPhotoPickerLauncher(
    onPhotosSelected: (List<Uri>) -> Unit,
): ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>> =
    rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        if (uris.isNotEmpty()) onPhotosSelected(uris)
    }

/** Opens the system photo picker for images. */
fun launchPhotoPicker(launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>) {
    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
}

/** The camera permission was answered ([granted]: the permissions' answers): notes that it was asked and reports it. */
@Suppress("UNUSED_PARAMETER")
fun handleCameraPermissionResult(
    granted: Any?,
    onPermissionEvent: (PermissionEvent) -> Unit,
    onPhotoPickerEvent: (PhotoPickerEvent) -> Unit,
    permissionRequested: MutableState<Boolean>,
) {
    permissionRequested.value = true
    val answers = granted as? Map<*, *>
    onPermissionEvent(PermissionEvent.Result(answers != null && answers.isNotEmpty() && answers.values.all { it == true }))
}

/** The camera finished: a saved photo at [cameraImageUri] goes to [onPhotosSelected]; an unsaved one's entry is removed. */
fun onPictureTaken(
    saved: Any?,
    cameraImageUri: MutableState<Uri?>,
    cameraFileManager: CameraFileManager,
    onPhotosSelected: (List<Uri>) -> Unit,
) {
    val uri = cameraImageUri.value ?: return
    cameraImageUri.value = null
    if (saved == true) onPhotosSelected(listOf(uri)) else cameraFileManager.delete(uri)
}

/** Makes a new image entry for the camera to write into, keeps it in [cameraImageUri] and starts the camera. */
fun launchCameraCapture(
    scope: CoroutineScope,
    context: Context,
    cameraImageUri: MutableState<Uri?>,
    takePictureLauncher: ManagedActivityResultLauncher<Any?, Any?>,
) {
    scope.launch {
        val uri = CameraUriTask(context, "imagine", null).invoke(this) ?: return@launch
        cameraImageUri.value = uri
        takePictureLauncher.launch(uri)
    }
}

/**
 * The photo and camera buttons. The photo button shows the in-app picker when [inAppPickerEnabled], else the system
 * one; the camera button starts the camera when permitted, asks for the permission the first time, and afterwards
 * shows the permission dialog.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PhotoPickerButtonContent(
    inAppPickerEnabled: Boolean,
    permissionState: PhotoPermissionState,
    onPhotoPickerEvent: (PhotoPickerEvent) -> Unit,
    cameraPermissionLauncher: ManagedActivityResultLauncher<Any?, Any?>,
    blurState: BlurState,
    hasPermission: Boolean,
    launchCamera: () -> Unit,
    openPhotoPicker: () -> Unit,
    permissionRequested: MutableState<Boolean>,
    showPermissionDialog: MutableState<Boolean>,
) {
    val background = Modifier
        .clip(CircleShape)
        .blurredBackground(blurState, AppTheme.colors.surface, BlurTint(AppTheme.colors.background.copy(alpha = 0.75f)))
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        GrokIconButton(
            modifier = background,
            style = ButtonStyle.Ghost,
            size = mediumButtonSize(),
            icon = Icons.Filled.Add,
            contentDescription = stringResource(R.string.photo_picker_photos),
            onClick = { if (inAppPickerEnabled) onPhotoPickerEvent(PhotoPickerEvent.Show) else openPhotoPicker() },
        )
        GrokIconButton(
            modifier = background,
            style = ButtonStyle.Ghost,
            size = mediumButtonSize(),
            icon = Icons.Filled.Create,
            contentDescription = stringResource(R.string.photo_picker_camera),
            onClick = {
                when {
                    hasPermission -> launchCamera()
                    !permissionRequested.value -> cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                    else -> showPermissionDialog.value = true
                }
            },
        )
    }
}

/** Explains why the camera is needed; allowing sends [PermissionEvent.Request] to [onResult]. */
@Composable
fun CameraPermissionDialog(
    shouldShowRationale: Boolean,
    onResult: (PermissionEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onResult(PermissionEvent.Request) }) { Text(stringResource(R.string.camera_permission_allow)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(stringResource(R.string.camera_permission_title)) },
        text = {
            Text(
                stringResource(
                    if (shouldShowRationale) R.string.camera_permission_rationale else R.string.camera_permission_description,
                ),
            )
        },
    )
}

/**
 * The in-app photo picker, over the screen: it offers the camera ([onOpenCamera]) and asks for photo access
 * ([onRequestPermission]); leaving it sends [PhotoPickerEvent.Dismiss].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun InAppPhotoPicker(
    photoPickerState: PhotoPickerState,
    permissionState: PhotoPermissionState,
    onPhotoPickerEvent: (PhotoPickerEvent) -> Unit,
    onRequestPermission: () -> Unit,
    onOpenCamera: () -> Unit,
) {
    Dialog(onDismissRequest = { onPhotoPickerEvent(PhotoPickerEvent.Dismiss) }) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(AppTheme.colors.surface)
                .padding(8.dp),
        ) {
            TextButton(onClick = onRequestPermission) { Text(stringResource(R.string.photo_picker_photos)) }
            TextButton(onClick = onOpenCamera) { Text(stringResource(R.string.photo_picker_camera)) }
            TextButton(onClick = { onPhotoPickerEvent(PhotoPickerEvent.Dismiss) }) {
                Text(stringResource(android.R.string.cancel))
            }
        }
    }
}
