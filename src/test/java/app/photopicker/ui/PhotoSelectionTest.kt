package app.photopicker.ui

import app.grok.media.GalleryPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The photo picker keeps at most 10 photos selected; an eleventh is refused, removal always works. */
class PhotoSelectionTest {
    @Test
    fun selectionStopsAtTenAndRemovalStillWorks() {
        var refused = 0
        val selection = PhotoSelection(onLimitReached = { refused++ })
        val photos = (1L..11L).map { GalleryPhoto(id = it, mediaId = "content://media/$it") }

        photos.take(10).forEach(selection::togglePhoto)
        selection.togglePhoto(photos[10])
        assertEquals(10, selection.getSelectedPhotos().size)
        assertFalse(photos[10] in selection.getSelectedPhotos())
        assertEquals(1, refused)

        selection.togglePhoto(photos[0])
        selection.togglePhoto(photos[10])
        assertEquals(setOf(photos[10]) + photos.subList(1, 10), selection.getSelectedPhotos())
        assertEquals(1, refused)
    }
}
