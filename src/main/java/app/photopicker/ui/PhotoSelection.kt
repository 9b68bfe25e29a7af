package app.photopicker.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import model.Photo

/** Manages photo selection state with a max selection limit of 10. */
class PhotoSelection(val onLimitReached: () -> Unit) {

    @JvmField
    val selectedPhotos: MutableState<Set<Photo>> = mutableStateOf(emptySet())

    fun getSelectedPhotos(): Set<Photo> = selectedPhotos.value

    /** Toggles photo selection; fires [onLimitReached] if at max (10). */
    fun togglePhoto(photo: Photo) {
        // Removal is always allowed, even at the limit; an eleventh addition only fires
        // onLimitReached.
        if (getSelectedPhotos().contains(photo)) {
            // A new set is assigned instead of mutating the old one, so the state change is
            // observed.
            selectedPhotos.value = getSelectedPhotos() - photo
        } else if (getSelectedPhotos().size < 10) {
            selectedPhotos.value = getSelectedPhotos() + photo
        } else {
            onLimitReached()
        }
    }
}
