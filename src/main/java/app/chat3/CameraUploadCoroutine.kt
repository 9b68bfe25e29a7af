package app.chat3

import android.content.Context
import android.net.Uri
import app.photopicker.ui.PhotoPickerLauncher
import camera.CameraUriTask
import concurrent.TaskBuilders
import concurrent.TaskScope
import runtime.MutableValueState
import scheduling.IoScheduler

class CameraUploadCoroutine(
    val onUriReady: PhotoPickerLauncher,
    val context: Context,
    val uriHolder: MutableValueState<Uri?>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // The capture URI is obtained on the IO dispatcher, stored and then handed to the launcher.
        val targetUri = TaskBuilders.withDispatcher(
            IoScheduler.instance,
            CameraUriTask(context, "chat_camera_upload", null)
        ) as Uri
        // The URI is stored in state first, and the launcher gets the value read back from the
        // holder, so both always refer to the same capture target.
        uriHolder.value = targetUri
        onUriReady.launch(uriHolder.value as Uri)
    }
}
