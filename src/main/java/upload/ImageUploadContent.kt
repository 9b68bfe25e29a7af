package upload

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.brivevel.FeedState
import app.grok.media.PhotoPickerState
import app.photopicker.ui.rememberPhotoPicker
import composebridge.runComposable
import imagegen.ui.OnPhotosPicked
import permissions.PermissionState

/**
 * A composable lambda in compiled form that draws the image upload control at the start of the
 * prompt field: a button that opens the system photo picker and hands the picked photos to
 * [onEvent]. [pickerState], [permissionState], [scope] and [multiline] are the field's state.
 */
class ImageUploadContent(
    private val pickerState: PhotoPickerState?,
    private val permissionState: PermissionState?,
    private val scope: FeedState?,
    private val onEvent: Function1<*, *>,
    private val multiline: Boolean,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            runComposable(composer) {
                val send = onEvent as (Any) -> Unit
                val picker = rememberPhotoPicker { uris -> if (uris.isNotEmpty()) send(OnPhotosPicked(uris)) }
                IconButton(onClick = { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    }
}
