// The photo card in compiled-Compose form: the recent photos that may be shown, or the access prompt, through PhotoPickerComponents' PhotoPickerContent.
package photogrid

import androidx.compose.runtime.Composer
import app.photopicker.PhotoPickerComponents
import composebridge.runComposable
import permissions.PhotoPermissionState

object PhotoGrids {
    /**
     * [shown] photos under [permission]; a photo's tap and the access prompt go to [onEvent], picking again under
     * limited access runs [onReselect]. [items], [selected], [onAccess] and [onEvent2] are the card's other captures.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun grid(
        items: List<Any>, shown: List<Any?>, permission: PhotoPermissionState, selected: Set<Any>, onEvent: Any,
        onAccess: Any, onEvent2: Any, onReselect: Any, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        PhotoPickerComponents.PhotoPickerContent(
            latestPhotos = shown.filterNotNull(),
            photoPermissionState = permission,
            onGalleryEvent = onEvent as (gallery.GalleryEvent) -> Unit,
            onPhotosReselected = onReselect as () -> Unit,
        )
    }
}
