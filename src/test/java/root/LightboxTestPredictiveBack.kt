/*
 * Plays the root's predictive back gesture over a lightbox through the OnBackPressedDispatcher,
 * checking the stack and what is drawn after fixed counts of frames. homeShown treats a node
 * described as "Liked media" as the sign that home is composed. One gesture is cancelled and must
 * leave the lightbox active. A second is completed with onBackPressed and must leave HomeChild
 * active. Exceptions left uncaught on the test thread are collected, and the list must stay empty.
 */
package root

import ai.x.grok.composedNodes
import ai.x.grok.describes
import ai.x.grok.settleFrame
import ai.x.grok.signedInApp
import android.view.View
import androidx.activity.BackEventCompat
import apiserver.ApiServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The root's predictive back over the lightbox: while the back gesture is under way the home screen is drawn beneath
 * the lightbox, a cancelled gesture keeps the lightbox, and a completed one pops it.
 */
@RunWith(RobolectricTestRunner::class)
class LightboxTestPredictiveBack {
    private fun homeShown(view: View) = composedNodes(view).any { it.describes("Liked media") }

    @Test
    fun backGestureRevealsHomeAndCompletesOrCancels() {
        val server = ApiServer().start()
        val crashes = mutableListOf<Throwable>()
        // Uncaught exceptions on this thread are kept in crashes and asserted empty at the end;
        // finally clears the handler.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            signedInApp(server)
            val box = LightboxDriver("a castle on a hill")
            val (activity, view) = box.screen.activity to box.view
            // Twenty frames let the lightbox settle before the check that home is not drawn.
            repeat(20) { settleFrame(view) }
            assertTrue(activity.root.stack.value.active.instance is DefaultRootComponent.LightboxChild)
            assertFalse(homeShown(view))

            val back = activity.onBackPressedDispatcher
            // The arguments are touch x, touch y, progress and edge, so the gesture starts at the
            // left edge with no progress.
            back.dispatchOnBackStarted(BackEventCompat(0f, 300f, 0f, BackEventCompat.EDGE_LEFT))
            back.dispatchOnBackProgressed(BackEventCompat(120f, 300f, 0.4f, BackEventCompat.EDGE_LEFT))
            repeat(10) { settleFrame(view) }
            assertTrue("home drawn beneath during the gesture", homeShown(view))
            assertTrue(activity.root.stack.value.active.instance is DefaultRootComponent.LightboxChild)

            // Cancelling must keep the lightbox on the stack without popping it.
            back.dispatchOnBackCancelled()
            repeat(20) { settleFrame(view) }
            assertTrue(activity.root.stack.value.active.instance is DefaultRootComponent.LightboxChild)

            back.dispatchOnBackStarted(BackEventCompat(0f, 300f, 0f, BackEventCompat.EDGE_LEFT))
            back.dispatchOnBackProgressed(BackEventCompat(200f, 300f, 0.7f, BackEventCompat.EDGE_LEFT))
            repeat(5) { settleFrame(view) }
            back.onBackPressed()
            repeat(20) { settleFrame(view) }
            assertTrue(activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild)
            assertTrue("crashes: $crashes", crashes.isEmpty())
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null)
            server.shutdown()
        }
    }
}
