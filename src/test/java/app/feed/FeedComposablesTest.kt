/*
 * Composes ImageFeed directly in a bare ComponentActivity with a two-section loaded state and
 * records every event it emits. Idling the main looper runs composition and effects. Because both
 * sections fit on screen, the grid's end is in view from the start, so the feed must emit exactly
 * one load-more request and draw both prompts.
 */
package app.feed

import ai.x.grok.composedTexts
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import app.feed.FeedComposables.ImageFeed
import app.grok.media.FeedSection
import app.grok.media.ImageFeedState
import app.grok.media.TextItem
import imagegen.ui.LoadMoreRequested
import loadstate.Loaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import theme.AppScope

/** A loaded feed draws its sections' prompts in the grid and, with the grid's end in view, asks for the next page. */
@RunWith(RobolectricTestRunner::class)
class FeedComposablesTest {
    @Test
    fun loadedFeedShowsItsSectionsAndAsksForMore() {
        // Collects every event the feed reports, so the final assertion can require exactly one.
        val events = mutableListOf<Any?>()
        val scope = object : AppScope {}
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val gridState = rememberLazyGridState()
            val scrollHandle = rememberNestedScrollInteropConnection()
            scope.ImageFeed(
                ImageFeedState(Loaded(listOf(FeedSection("s1", textItem = TextItem("first")), FeedSection("s2", textItem = TextItem("second"))))), false, scrollHandle, { events += it }, { _, _ -> },
                gridState, PaddingValues(), null, currentComposer, 0,
            )
        }
        // Runs the first composition and layout queued by setContent.
        shadowOf(Looper.getMainLooper()).idle()
        // The load-more effect collects after a frame; give a busy machine a few more frames.
        repeat(20) { if (events.isEmpty()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        val texts = composedTexts(activity.window.decorView)
        assertTrue("composed texts: $texts", texts.containsAll(listOf("first", "second")))
        // Equality with a one-element list also fails if load-more is requested twice.
        assertEquals(listOf<Any?>(LoadMoreRequested), events)
    }
}
