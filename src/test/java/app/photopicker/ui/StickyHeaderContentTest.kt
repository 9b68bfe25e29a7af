/*
 * Composes a three-column LazyVerticalGrid whose sticky header is StickyHeaderContent in select
 * mode, over a PhotoSelection that holds two photos. It idles the looper so the frame is drawn,
 * then reads the composed texts from the decor view. The selection is filled before setContent, so
 * the header shows the count on its first composition.
 */
package app.photopicker.ui

import ai.x.grok.composedTexts
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import launcher.PhotoPickerLauncher
import model.Photo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import picker.PickerModeState
import theme.PhotoGridColors

/** In select mode the grid's sticky header shows how many photos are selected. */
@RunWith(RobolectricTestRunner::class)
class StickyHeaderContentTest {
    @Test
    fun selectModeHeaderShowsTheCount() {
        // The empty lambda is the limit callback; it never runs here, since two photos are well
        // under the ten-photo limit.
        val selection = PhotoSelection {}
        selection.togglePhoto(Photo(1, "content://media/1"))
        selection.togglePhoto(Photo(2, "content://media/2"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyVerticalGrid(GridCells.Fixed(3)) {
                // The header takes its own grid state and colors. The camera cell is off, so only
                // the header and its count are drawn.
                stickyHeader(
                    key = "title",
                    content = StickyHeaderContent(
                        selectionEnabled = true,
                        showHeader = true,
                        gridState = PhotoPickerLauncher(LazyGridState()),
                        gridColors = PhotoGridColors(Color.Black, Color.Gray, Color.Blue, Color.White),
                        hasCameraItem = false,
                        selection = selection,
                        onPhotoClick = PickerModeState(mutableStateOf(true)),
                        cameraAction = {},
                        headerAction = mutableStateOf(false),
                    ),
                )
            }
        }
        // Runs composition and layout, so the header's text exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = composedTexts(activity.window.decorView)
        // Passes if any composed text is "2", the number of selected photos; the message lists
        // every text so a failure shows what was drawn.
        assertTrue("composed texts: $texts", "2" in texts)
    }
}
