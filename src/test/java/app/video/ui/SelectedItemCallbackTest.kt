/*
 * Builds SelectedItemCallback directly from a PagerState, the edit list and the callback holder,
 * then calls invokeSelected once for page 0 and once for page 2. The pager is given one page more
 * than there are edits, because page 0 holds the original.
 */
package app.video.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import app.grok.media.ImageEditTarget
import app.media.ImageIdentity
import media.EditResult
import media.EntryOrigin
import media.ResponseId
import org.junit.Assert.assertEquals
import org.junit.Test

/** The edit pager reports the image of the edit on the current page; page 0 (the original) reports null. */
class SelectedItemCallbackTest {
    @Test
    fun reportsImageOfCurrentPage() {
        val edits = listOf("a", "b").map { id ->
            ImageEditTarget("prompt $id", EditResult(ResponseId("r-$id"), listOf(EntryOrigin(imageId = "img-$id"))))
        }
        val selected = mutableListOf<ImageIdentity?>()
        val onSelected = mutableStateOf({ id: ImageIdentity? -> selected += id; Unit })
        for (page in listOf(0, 2)) {
            SelectedItemCallback(PagerState(currentPage = page) { edits.size + 1 }, mutableStateOf(edits), onSelected)
                .invokeSelected()
        }

        // Page 2 yields the second edit's image ("img-b"), so page n maps to edit n − 1.
        assertEquals(listOf(null, ImageIdentity("img-b")), selected)
    }
}
