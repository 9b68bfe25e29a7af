// Stands in for the support SDK's media picker button file class (not served): the button's tap opens the system media picker.
package io.intercom.android.sdk.ui.component

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

object MediaPickerButtonKt {
    /** Runs [onClick], then asks [launcher] for images and videos. */
    @JvmStatic
    fun c(onClick: () -> Unit, launcher: ManagedActivityResultLauncher<*, *>): Any {
        onClick()
        @Suppress("UNCHECKED_CAST")
        (launcher as ManagedActivityResultLauncher<PickVisualMediaRequest, *>).launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
        )
        return Unit
    }
}
