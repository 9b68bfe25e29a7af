package actions

import androidx.compose.runtime.MutableState
import app.grok.media.GalleryPhoto
import app.photopicker.ui.PhotoSelection

/**
 * A tap on a photo of the picker grid. In select mode ([selectMode] true) it toggles the photo in
 * [selection]; otherwise the photo is chosen through [onSelect]. [kind] tells which grid built it.
 */
class ClickAction(
    private val onSelect: (GalleryPhoto) -> Unit,
    private val photo: GalleryPhoto,
    private val selection: PhotoSelection,
    private val selectMode: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (selectMode.value == true) {
            selection.togglePhoto(photo)
        } else {
            onSelect(photo)
        }
    }
}
