/*
 * Runs the imagine screen against a local ApiServer with one photo in the device media store. It
 * reads where the Liked media heart sits, opens the picker from All photos, then sends a raw down
 * and up at the heart's center. The heart's bounds must be read before the picker covers the page.
 * Afterwards the home child must still be active and the picker still visible.
 */
package app.photopicker

import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import ai.x.grok.settleFrame
import ai.x.grok.signedInApp
import android.content.ContentValues
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import apiserver.ApiServer
import app.search.tapText
import app.search.waitForFrames
import home.ImagineScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import root.DefaultRootComponent

/** A tap on the photo picker's blank top bar, over the imagine page's heart, stays in the picker: the liked library doesn't open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePagesTestPickerBar {
    @Test
    fun tapOnTheBlankBarStaysInThePicker() {
        val server = ApiServer().start()
        try {
            // One image in the media store, so the picker has a photo to list.
            signedInApp(server).contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "fox.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            })
            val screen = ImagineScreen()
            val view = screen.view
            waitForFrames(view) { "All photos" in composedTexts(view) }
            // Window coordinates, the same space as the touch events sent to the root view below.
            val heart = composedNodes(view).first { SemanticsActions.OnClick in it.config && it.describes("Liked media") }.boundsInWindow
            tapText(view, "All photos")
            // Waits for the picker's Camera cell, so the tap goes to an open picker.
            waitForFrames(view) { "Camera" in composedTexts(view) }

            // A finger's tap where the picker's bar draws nothing, over the heart.
            val (x, y) = heart.center.x to heart.center.y
            val down = SystemClock.uptimeMillis()
            // Down and up at one point 50 ms apart, which the view reads as a tap.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
            // Ten frames give time for any navigation the tap could start before the checks run.
            repeat(10) { settleFrame(view) }
            assertTrue(screen.activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild)
            // The message lists the composed texts, to show what was on screen if the check fails.
            assertTrue("texts: ${composedTexts(view)}", "Camera" in composedTexts(view) && screen.page.component.state.value.photoPickerState.isVisible)
        } finally {
            server.shutdown()
        }
    }
}
