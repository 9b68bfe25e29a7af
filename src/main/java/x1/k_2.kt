package x1

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import android.net.Uri
import androidx.compose.runtime.Composer
import composebridge.runComposable
import gallery.GalleryEvent
import picker.rememberPhotoPickerLauncher

/** The photo picker's composable helpers (picker package) in compiled form. */
object k_2 {
    /** rememberPhotoPickerLauncher(onEvent): the system photo picker, whose pick goes to [onEvent]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun f(onEvent: Function1<*, *>, composer: Composer, changed: Int): ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?> {
        var launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>? = null
        runComposable(composer) { launcher = rememberPhotoPickerLauncher(onEvent as (GalleryEvent) -> Unit) }
        return launcher!!
    }
}
