package photo

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backgesture.ToggleContent
import app.brivevel.FeedState
import app.grok.media.PhotoPickerState
import app.photopicker.ui.rememberPhotoPicker
import composebridge.runComposable
import permissions.PermissionState
import picker.PhotoPickerLauncher

/** The photo controls of the prompt bar, in compiled-Compose form. */
object PhotoComposables {
    /**
     * The photo button ([onPick] on a click, [onLongClick] on a long press) and the second button
     * ([onSecond]); while [showPrompt], the photo access prompt, closed by [onDismiss]. [scope] is
     * the page's state.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PhotoPickerPanel(
        onPick: Function0<*>,
        scope: FeedState?,
        showPrompt: Boolean,
        onDismiss: Function0<*>,
        onSecond: Function0<*>,
        onLongClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.Add,
                    contentDescription = stringResource(PHOTO_GALLERY_TITLE),
                    modifier = Modifier
                        .combinedClickable(onLongClick = { onLongClick() }, onClick = { onPick() })
                        .padding(12.dp),
                )
                IconButton(onClick = { onSecond() }) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
            if (showPrompt) {
                AlertDialog(
                    onDismissRequest = { onDismiss() },
                    title = { Text(stringResource(PHOTO_ACCESS_TITLE)) },
                    text = { Text(stringResource(PHOTO_ACCESS_DESCRIPTION)) },
                    confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.ok)) } },
                )
            }
        }
    }

    /**
     * The photo controls of the prompt bar in [modifier] ([ToggleContent] over [PhotoPickerPanel]):
     * the photo button opens the system picker while [enabled] (or the access prompt when photo
     * access was refused, per [permissionState]); picked photos go to [onPicked], a photo the camera
     * wrote to [onCameraPhoto]. [onChange], [onClick] and [onLongClick] are the panel's callbacks,
     * [pickerState] whether the picker is shown, [scope] the page's state.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PhotoPicker(
        pickerState: PhotoPickerState?,
        permissionState: PermissionState?,
        scope: FeedState?,
        onChange: Function1<*, *>,
        enabled: Boolean,
        onClick: Function0<*>,
        onLongClick: Function0<*>,
        onPicked: Function1<*, *>,
        onCameraPhoto: Function1<*, *>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            val showPrompt = remember { mutableStateOf(false) }
            val showSecond = remember { mutableStateOf(false) }
            val picked by rememberUpdatedState(onPicked as (List<Uri>) -> Unit)
            val cameraPhoto by rememberUpdatedState(onCameraPhoto as (Uri) -> Unit)
            val picker = rememberPhotoPicker { uris -> if (uris.isNotEmpty()) picked(uris) }
            val cameraTarget = remember { mutableStateOf<Uri?>(null) }
            val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
                val target = cameraTarget.value
                if (saved && target != null) cameraPhoto(target)
            }
            val launcher = remember(picker, camera) {
                PhotoPickerLauncher { input ->
                    if (input == null) {
                        picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    } else {
                        cameraTarget.value = input
                        camera.launch(input)
                    }
                }
            }
            Box(modifier) {
                ToggleContent(
                    enabled, permissionState, onChange, launcher, scope, pickerState?.isVisible ?: false,
                    onClick, onLongClick, showPrompt, showSecond,
                ).invoke(currentComposer, 0)
            }
        }
    }

    /** The string ids that res/values/code_strings.xml fixes for the photo controls. */
    private const val PHOTO_GALLERY_TITLE = 0x7f110187
    private const val PHOTO_ACCESS_DESCRIPTION = 0x7f11018a
    private const val PHOTO_ACCESS_TITLE = 0x7f11018b
}
