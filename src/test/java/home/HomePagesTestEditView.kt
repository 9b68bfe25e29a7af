/*
 * Generates an image on the imagine page at a fixed 360x640dp xhdpi size, waits for its section to
 * finish, and opens its edit view with Edit. It finds the expand arrow by its position beside
 * Share, snapshots its pixels, taps it, and waits until those pixels differ. Share must then start
 * a chooser whose text holds a /share/ link. Back must close the single-media view and leave home
 * on index 1.
 */
package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import ai.x.grok.dismissNotificationPrompt
import ai.x.grok.settleFrame
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import apiserver.ApiServer
import app.grok.media.FeedSection
import loadstate.Loaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With native graphics, the edit view that a generated image's Edit opens: its expand arrow changes the arrow drawn, its
 * top Share starts the system share sheet with the link of the image's post, and Back closes the view and leaves the
 * imagine page on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePagesTestEditView {
    @Test
    fun arrowShareAndBackOfTheEditView() {
        val server = ApiServer().start()
        try {
            val app = appOn(server)
            val screen = ImagineScreen()
            dismissNotificationPrompt(screen.view)
            val prompt = "a red fox in snow"
            screen.sendPrompt(prompt)
            fun nodes() = composedNodes(screen.view)
            fun state() = screen.page.component.state.value
            // True only once the prompt's single feed section has no pending entries. An empty
            // entry list also counts as done.
            fun done() = ((state().imageFeedState.content as? Loaded<*>)?.value as? List<*>)?.filterIsInstance<FeedSection>()
                ?.singleOrNull { it.textItem?.text == prompt }?.entries?.none { it.isPending } == true
            fun clickable(description: String) = nodes().lastOrNull { SemanticsActions.OnClick in it.config && it.describes(description) }
            fun SemanticsNode.tap() = config[SemanticsActions.OnClick].action!!()
            // Draws the whole view into an ARGB_8888 bitmap and copies out the pixels inside box.
            // A 40 by 40 box gives 1600 ints. Edges are truncated to ints, and a box reaching past
            // the bitmap makes getPixels throw.
            fun pixels(box: Rect): IntArray {
                val shot = Bitmap.createBitmap(screen.view.width, screen.view.height, Bitmap.Config.ARGB_8888)
                screen.view.draw(Canvas(shot))
                val out = IntArray(box.width.toInt() * box.height.toInt())
                shot.getPixels(out, 0, box.width.toInt(), box.left.toInt(), box.top.toInt(), box.width.toInt(), box.height.toInt())
                return out
            }
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { done() && clickable("Edit") != null })
            clickable("Edit")!!.tap()
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { state().displaySingleMedia && clickable("Share") != null })

            // The arrow is the button right of the top Share.
            val share = clickable("Share")!!.boundsInRoot
            // Clickable nodes that start at or right of Share's right edge (less 1 for rounding)
            // and whose vertical centre lies within Share's span. minBy picks the nearest one and
            // throws if there is none.
            fun arrow() = nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.left >= share.right - 1 && it.boundsInRoot.center.y in share.top..share.bottom }
                .minBy { it.boundsInRoot.left }
            val before = pixels(arrow().boundsInRoot)
            arrow().tap()
            // Redraws on each poll because the new arrow may appear some frames later. The arrow's
            // bounds are looked up again each time.
            assertTrue(screen.settleUntil { !pixels(arrow().boundsInRoot).contentEquals(before) })

            clickable("Share")!!.tap()
            var chooser: Intent? = null
            // The chooser is looked for on the application's shadow.
            assertTrue(screen.settleUntil { chooser = shadowOf(app).nextStartedActivity; chooser != null })
            assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
            val text = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.getStringExtra(Intent.EXTRA_TEXT)
            assertTrue("shared: $text", text != null && "/share/" in text)

            // Back goes through the dispatcher, as a system Back would.
            screen.activity.onBackPressedDispatcher.onBackPressed()
            repeat(10) { settleFrame(screen.view) }
            assertFalse(state().displaySingleMedia)
            // Index 1 of the home stack is the imagine page.
            assertEquals(1, screen.home.stack.value.selectedIndex)
        } finally {
            server.shutdown()
        }
    }
}
