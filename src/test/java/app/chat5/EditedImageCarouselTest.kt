/*
 * Composes EditedImageCarousel twice in a Column over the same original image and a ratio of 1f.
 * One instance gets an empty ConversationState, and the other gets a state with two loaded square
 * edited images. After the main looper drains, the test counts the horizontally scrolling nodes
 * under the decor view and expects exactly one.
 */
package app.chat5

import ai.x.grok.composedHorizontalScrollPositions
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.grok.media.ConcreteEditedImage
import app.media.FeedListener
import loading.Loaded
import model.ConversationState
import model.EntryOrigin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ratio.AspectRatio

/** The edited-image carousel draws a pager over a conversation's edited images, and nothing while it has none. */
@RunWith(RobolectricTestRunner::class)
class EditedImageCarouselTest {
    @Test
    fun pagerOnlyWithEditedImages() {
        val original = FeedListener(url = "https://images.example/original.png", id = "original")
        // Each entry is an EntryOrigin of a square ratio and a Loaded image; e2 also carries e1's
        // URL as its third argument.
        val edits = ConversationState(
            listOf(
                EntryOrigin(AspectRatio.SQUARE, Loaded(ConcreteEditedImage("e1", "https://images.example/e1.png"))),
                EntryOrigin(AspectRatio.SQUARE, Loaded(ConcreteEditedImage("e2", "https://images.example/e2.png", "https://images.example/e1.png"))),
            )
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // If the empty state drew a pager of its own, the count below would be 2 instead
                // of 1.
                EditedImageCarousel(original, 1f, ConversationState(), {}, {}, Modifier.height(100.dp), currentComposer, 0)
                EditedImageCarousel(original, 1f, edits, {}, {}, Modifier.height(200.dp), currentComposer, 0)
            }
        }
        // idle runs the composition and layout that setContent queued, so the node tree exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // One pager: the carousel of the conversation with edits; the one without edits draws nothing.
        assertEquals(1, composedHorizontalScrollPositions(activity.window.decorView).size)
    }
}
