package actions

import androidx.compose.runtime.MutableState
import permissions.PermissionState
import permissions.PhotoAccessStatus
import picker.PhotoPickerLauncher

/**
 * The photo button's click, while [enabled]: the access prompt ([showPrompt] on) when photo access
 * was refused, the photo picker through [launcher] otherwise. [onChange] is the panel's change
 * callback; [kind] names the call site.
 */
class PickPhotoAction(
    val kind: Int,
    private val permissionState: PermissionState?,
    private val onChange: Function1<*, *>,
    private val launcher: PhotoPickerLauncher?,
    private val showPrompt: MutableState<Boolean>,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (!enabled) return
        if (permissionState?.photoAccess == PhotoAccessStatus.DENIED) {
            showPrompt.value = true
        } else {
            launcher?.launch(null)
        }
    }
}
