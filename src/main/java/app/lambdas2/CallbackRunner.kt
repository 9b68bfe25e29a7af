package app.lambdas2

import androidx.compose.runtime.MutableState
import app.grok.media.GalleryPhoto
import app.photopicker.ui.PhotoSelection

/**
 * The photo grid header's buttons, by [kind]: 10 leaves select mode ([first] the selection, which
 * is emptied, [second] the select-mode flag); 11 hands every selected photo to the pick callback
 * ([first]) of the selection ([second]).
 */
class CallbackRunner(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            10 -> {
                val selection = first as PhotoSelection
                selection.selectedPhotos.value = emptySet()
                (second as MutableState<Boolean>).value = false
            }
            11 -> {
                val onPick = first as (GalleryPhoto) -> Unit
                (second as PhotoSelection).getSelectedPhotos().forEach { onPick(it) }
            }
        }
    }
}
