/*
 * Drives the whole app in Robolectric against a local ApiServer, opens the imagine tab and injects
 * a feed into its component state. It then checks for media players by walking the real view tree.
 * Frames are pumped with settleFrame between each step, because nothing draws or reacts until
 * frames run. The long press goes through the Compose semantics action rather than a touch, so it
 * reaches only a node that exposes OnLongClick.
 */
package app.feed

import ai.x.grok.MainActivity
import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.describes
import ai.x.grok.settleFrame
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.media3.ui.PlayerView
import apiserver.ApiServer
import app.grok.media.FeedEntry
import app.grok.media.FeedSection
import app.grok.media.ImageFeedState
import app.grok.media.SuccessVideoState
import app.grok.media.VideoGenerationContract.VideoGenerationType
import app.media.FeedListener
import home.ImaginePage
import loadstate.Loaded
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import root.DefaultRootComponent

/** A long press on a cell of the imagine page's feed focuses it, and the focused cell autoplays its finished video. */
@RunWith(RobolectricTestRunner::class)
class FeedComposablesTestFocus {
    @Test
    fun longPressFocusesCellWhichPlaysItsVideo() {
        val server = ApiServer().start()
        try {
            appOn(server)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            settleFrame(view)
            // The cast assumes the root's active child is the home screen, and a different child
            // makes the test fail with ClassCastException.
            val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
            // Index 1 of the home stack must be the imagine page, the same index that
            // onChildSelected(1) below selects.
            val imagine = home.stack.value.items[1].instance as ImaginePage
            home.onChildSelected(1)
            val video = SuccessVideoState("v1", "https://example.com/v1.mp4", null, emptyList(), "https://example.com/fox.png", null, null, "u1",
                caldaZaType = VideoGenerationType.IMAGE_TO_VIDEO)
            // Only the fox entry carries a finished video state; the cat has none, so at most the
            // fox's cell can bring up a player.
            val fox = FeedEntry(FeedListener("https://example.com/fox.png", "post-1"), 1f, "a fox", "a fox", "job-1", false, mediaState = video)
            val cat = FeedEntry(FeedListener("https://example.com/cat.png", "post-2"), 1f, "a cat", "a cat", "job-1", false)
            imagine.component.updateState { it.copy(imageFeedState = ImageFeedState(Loaded(listOf(FeedSection("s1", listOf(fox, cat)))))) }
            // Forty frames give the feed time to lay out before the negative check, so an empty
            // result means nothing is playing rather than nothing is drawn yet.
            repeat(40) { settleFrame(view) }
            assertFalse("no cell plays before one is focused", playerViews(view).isNotEmpty())
            // The first call throws NoSuchElementException if no long-clickable node describes "a
            // fox".
            composedNodes(view).first { SemanticsActions.OnLongClick in it.config && it.describes("a fox") }
                .config[SemanticsActions.OnLongClick].action!!()
            repeat(20) { settleFrame(view) }
            assertTrue("the focused cell plays its video", playerViews(view).isNotEmpty())
        } finally {
            server.shutdown()
        }
    }

    /**
     * The walk is depth-first over ViewGroup children and stops at each PlayerView without
     * searching inside it; any other leaf view adds nothing.
     */
    private fun playerViews(view: View): List<PlayerView> =
        if (view is PlayerView) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { playerViews(g.getChildAt(it)) } }.orEmpty()
}
