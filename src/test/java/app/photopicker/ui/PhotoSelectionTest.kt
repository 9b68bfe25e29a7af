package app.photopicker.ui

import model.Photo
import org.junit.Assert.assertEquals
import org.junit.Test

/** At most 10 photos are picked: the eleventh only reports the limit; unpicking one makes room again. */
class PhotoSelectionTest {
    @Test
    fun tenAtMost() {
        var limitHits = 0
        val selection = PhotoSelection { limitHits++ }
        val photos = (1L..11L).map { Photo(it, "media-$it") }
        photos.forEach(selection::togglePhoto)
        assertEquals(photos.take(10).toSet(), selection.getSelectedPhotos())
        assertEquals(1, limitHits)
        selection.togglePhoto(photos[0])
        selection.togglePhoto(photos[10])
        assertEquals(photos.drop(1).toSet(), selection.getSelectedPhotos())
    }
}
